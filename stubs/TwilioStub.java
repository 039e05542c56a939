/*
 * Stand-in for the Twilio REST API, for local runs and tests only (api.twilio.com cannot be
 * reached from here, and the SDK's host is fixed). It listens as an HTTPS proxy: each CONNECT
 * tunnel is joined to its own TLS server, which holds a self-signed api.twilio.com certificate made
 * by scripts/services.sh, so the SDK reaches it through the JVM settings https.proxyHost,
 * https.proxyPort and javax.net.ssl.trustStore (see the root pom). A message create,
 * POST /2010-04-01/Accounts/{sid}/Messages.json with the basic auth of that account, is recorded
 * as one JSON line (sid, to, from, body) in the messages file and answered as queued.
 *   java stubs/TwilioStub.java <proxy port> <keystore.p12> <password> <messages file>
 */
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class TwilioStub {

	private static final Pattern MESSAGES = Pattern.compile("/2010-04-01/Accounts/([^/]+)/Messages\\.json");

	public static void main(String[] args) throws Exception {
		char[] password = args[2].toCharArray();
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(args[1])) {
			keyStore.load(in, password);
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(keyStore, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);

		Path messages = Paths.get(args[3]);
		HttpsServer api = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		api.setHttpsConfigurator(new HttpsConfigurator(ssl));
		api.createContext("/", exchange -> message(exchange, messages));
		api.setExecutor(Executors.newCachedThreadPool());
		api.start();

		try (ServerSocket proxy = new ServerSocket(Integer.parseInt(args[0]), 50, java.net.InetAddress.getByName("127.0.0.1"))) {
			while (true) {
				Socket client = proxy.accept();
				new Thread(() -> tunnel(client, api.getAddress().getPort())).start();
			}
		}
	}

	/** Reads the CONNECT request, then pipes the tunnel's bytes to and from the TLS server. */
	private static void tunnel(Socket client, int apiPort) {
		try (Socket c = client; Socket server = new Socket("127.0.0.1", apiPort)) {
			InputStream in = c.getInputStream();
			StringBuilder head = new StringBuilder();
			while (!head.toString().endsWith("\r\n\r\n")) {
				int b = in.read();
				if (b < 0) {
					return;
				}
				head.append((char) b);
			}
			OutputStream out = c.getOutputStream();
			if (!head.toString().startsWith("CONNECT ")) {
				out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
				return;
			}
			out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
			out.flush();
			Thread back = new Thread(() -> pipe(server, c));
			back.start();
			pipe(c, server);
			back.join();
		} catch (Exception e) {
			// the tunnel ends when either side closes
		}
	}

	private static void pipe(Socket from, Socket to) {
		byte[] buffer = new byte[8192];
		try {
			InputStream in = from.getInputStream();
			OutputStream out = to.getOutputStream();
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
				out.flush();
			}
			to.shutdownOutput();
		} catch (IOException e) {
			// the tunnel ends when either side closes
		}
	}

	private static void message(HttpExchange exchange, Path messages) throws IOException {
		Matcher matcher = MESSAGES.matcher(exchange.getRequestURI().getPath());
		if (!"POST".equals(exchange.getRequestMethod()) || !matcher.matches()) {
			send(exchange, 404, "{\"code\":20404,\"message\":\"The requested resource was not found\",\"status\":404}");
			return;
		}
		String account = matcher.group(1);
		String auth = exchange.getRequestHeaders().getFirst("Authorization");
		String user = auth == null || !auth.startsWith("Basic ") ? ""
				: new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8).split(":", 2)[0];
		if (!user.equals(account)) {
			send(exchange, 401, "{\"code\":20003,\"message\":\"Authenticate\",\"status\":401}");
			return;
		}
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
			String[] kv = pair.split("=", 2);
			form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
		}
		if (form.getOrDefault("To", "").isEmpty() || form.getOrDefault("From", "").isEmpty() || form.get("Body") == null) {
			send(exchange, 400, "{\"code\":21604,\"message\":\"To, From and Body are required\",\"status\":400}");
			return;
		}
		String sid = "SM" + UUID.randomUUID().toString().replace("-", "");
		String fields = "\"sid\":" + json(sid) + ",\"to\":" + json(form.get("To")) + ",\"from\":" + json(form.get("From"))
				+ ",\"body\":" + json(form.get("Body"));
		synchronized (TwilioStub.class) {
			Files.write(messages, ("{" + fields + "}\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE,
					StandardOpenOption.APPEND);
		}
		send(exchange, 201, "{" + fields + ",\"account_sid\":" + json(account)
				+ ",\"status\":\"queued\",\"direction\":\"outbound-api\",\"num_segments\":\"1\",\"uri\":"
				+ json("/2010-04-01/Accounts/" + account + "/Messages/" + sid + ".json") + "}");
	}

	private static String json(String value) {
		StringBuilder sb = new StringBuilder("\"");
		for (char ch : value.toCharArray()) {
			if (ch == '"' || ch == '\\') {
				sb.append('\\').append(ch);
			} else if (ch < 0x20) {
				sb.append(String.format("\\u%04x", (int) ch));
			} else {
				sb.append(ch);
			}
		}
		return sb.append('"').toString();
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}

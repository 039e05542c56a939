/*
 * Stand-in for IBM Cloud Object Storage and its IAM token service, for local runs and tests only
 * (no IBM cloud can be reached from here). POST /identity/token hands out a bearer token for an
 * API key, as IAM does for the SDK; path-style S3 requests carrying such a token create a bucket
 * (PUT /bucket), store an object on disk (PUT /bucket/key, ETag = MD5 of the bytes) and read it
 * back (GET /bucket/key). scripts/services.sh starts it:
 *   java stubs/CosStub.java <port> <data dir>
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class CosStub {

	private static final Set<String> tokens = ConcurrentHashMap.newKeySet();

	public static void main(String[] args) throws Exception {
		Path data = Paths.get(args[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/identity/token", CosStub::token);
		server.createContext("/", exchange -> storage(exchange, data));
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	/**
	 * Any non-empty apikey gets a token and grant_type is never read, unlike IAM, which checks
	 * both; tokens here never expire despite the 3600 seconds sent.
	 */
	private static void token(HttpExchange exchange) throws IOException {
		String form = new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8);
		String apiKey = null;
		for (String pair : form.split("&")) {
			if (pair.startsWith("apikey=")) {
				apiKey = URLDecoder.decode(pair.substring(7), "UTF-8");
			}
		}
		if (apiKey == null || apiKey.isEmpty()) {
			send(exchange, 400, "application/json", "{\"errorCode\":\"BXNIM0415E\",\"errorMessage\":\"Provided API key could not be found\"}");
			return;
		}
		String token = UUID.randomUUID().toString();
		tokens.add(token);
		long now = System.currentTimeMillis() / 1000;
		send(exchange, 200, "application/json", "{\"access_token\":\"" + token + "\",\"refresh_token\":\"" + UUID.randomUUID()
				+ "\",\"token_type\":\"Bearer\",\"expires_in\":\"3600\",\"expiration\":\"" + (now + 3600) + "\"}");
	}

	private static void storage(HttpExchange exchange, Path data) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String auth = exchange.getRequestHeaders().getFirst("Authorization");
		if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
			error(exchange, 403, "AccessDenied", path);
			return;
		}
		String[] parts = path.substring(1).split("/", 2);
		Path bucket = data.resolve(parts[0]);
		String method = exchange.getRequestMethod();
		// A GET on a bucket gives 405 here, where S3 lists the bucket's objects.
		if (parts.length == 1 || parts[1].isEmpty()) {
			if (!"PUT".equals(method)) {
				error(exchange, 405, "MethodNotAllowed", path);
				return;
			}
			Files.createDirectories(bucket);
			send(exchange, 200, null, "");
			return;
		}
		if (!Files.isDirectory(bucket)) {
			error(exchange, 404, "NoSuchBucket", path);
			return;
		}
		Path object = bucket.resolve(parts[1]);
		if ("PUT".equals(method)) {
			byte[] bytes = read(exchange.getRequestBody());
			Files.createDirectories(object.getParent());
			Files.write(object, bytes);
			exchange.getResponseHeaders().add("ETag", etag(bytes));
			send(exchange, 200, null, "");
		} else if ("GET".equals(method)) {
			if (!Files.isRegularFile(object)) {
				error(exchange, 404, "NoSuchKey", path);
				return;
			}
			byte[] bytes = Files.readAllBytes(object);
			exchange.getResponseHeaders().add("ETag", etag(bytes));
			exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		} else {
			// HEAD, DELETE and other methods on an object give 405 in this stub, though S3
			// supports them.
			error(exchange, 405, "MethodNotAllowed", path);
		}
	}

	private static String etag(byte[] bytes) {
		try {
			return "\"" + String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes))) + "\"";
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static void error(HttpExchange exchange, int status, String code, String resource) throws IOException {
		send(exchange, status, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code
				+ "</Code><Message>" + code + "</Message><Resource>" + resource + "</Resource></Error>");
	}

	private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		if (contentType != null) {
			exchange.getResponseHeaders().add("Content-Type", contentType);
		}
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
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

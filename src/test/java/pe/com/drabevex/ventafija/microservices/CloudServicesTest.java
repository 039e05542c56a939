/*
 * Boots the whole Spring application and drives the Azure Blob, IBM Cloud Object Storage and
 * Twilio services end to end. Each upload test writes 5000 random bytes to a temporary file, sends
 * the file through a service, then reads it back with a separate client and compares the bytes.
 * Failure tests swap fields of the ApplicationConfiguration bean with ReflectionTestUtils and
 * restore them in finally blocks, because that bean is a singleton shared by the whole context.
 * The SMS test looks for its message among the JSON lines the local Twilio endpoint appends to
 * .services/twilio/messages.jsonl.
 */
package pe.com.drabevex.ventafija.microservices;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Random;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.util.ReflectionTestUtils;

import com.ibm.cloud.objectstorage.SDKGlobalConfiguration;
import com.ibm.cloud.objectstorage.services.s3.AmazonS3;
import com.ibm.cloud.objectstorage.services.s3.model.AmazonS3Exception;
import com.ibm.cloud.objectstorage.services.s3.model.S3Object;
import com.ibm.cloud.objectstorage.util.IOUtils;
import com.microsoft.azure.storage.blob.CloudBlobContainer;
import com.microsoft.azure.storage.blob.CloudBlockBlob;
import com.twilio.exception.ApiException;

import pe.com.drabevex.ventafija.microservices.common.services.AzureStorageService;
import pe.com.drabevex.ventafija.microservices.common.services.IbmObjectStorageService;
import pe.com.drabevex.ventafija.microservices.common.services.TwilioService;
import pe.com.drabevex.ventafija.microservices.common.services.config.ApplicationConfiguration;
import tdp.trace.main.TrazabilidadApplication;

/** Runs against Azurite and the stubs/ stand-ins that scripts/services.sh starts. */
@SpringBootTest(classes = TrazabilidadApplication.class)
class CloudServicesTest {

	@Autowired private ApplicationConfiguration config;
	@Autowired private AzureStorageService azureStorageService;
	@Autowired private IbmObjectStorageService ibmObjectStorageService;
	@Autowired private TwilioService twilioService;

	@TempDir File tmp;

	/**
	 * createTempFile inside the JUnit-managed tmp directory gives a fresh name on each call, so
	 * the two uploads in one test use separate files with equal content.
	 */
	private File file(byte[] bytes) throws Exception {
		File file = File.createTempFile("venta", ".bin", tmp);
		Files.write(file.toPath(), bytes);
		return file;
	}

	/**
	 * An unseeded Random gives different content on each run, and 5000 bytes keeps the uploads
	 * small.
	 */
	private static byte[] randomBytes() {
		byte[] bytes = new byte[5000];
		new Random().nextBytes(bytes);
		return bytes;
	}

	/**
	 * The static IAM endpoint is assigned before createClient, so the client built here
	 * authenticates against the configured endpoint.
	 */
	private AmazonS3 cos() {
		SDKGlobalConfiguration.IAM_ENDPOINT = config.getCosAuthEndPoint();
		return IbmObjectStorageService.createClient(config.getCosApiKeyId(), config.getCosServiceCrn(), config.getCosEnoPoint(),
				config.getCosBucketLocation());
	}

	@Test
	void azureUploadsAreReadBackWithTheSameBytes() throws Exception {
		// nanoTime makes the sale prefix unique per run, so objects left by earlier runs cannot
		// satisfy the read-back.
		String venta = "V" + System.nanoTime();
		byte[] bytes = randomBytes();
		CloudBlobContainer container = azureStorageService.obtenerSesionContainer(config.getAzureContainerName());
		container.createIfNotExists();
		azureStorageService.sendZipFile(file(bytes), venta);
		azureStorageService.sendFile(file(bytes), venta);
		// With venta V123, the zip must land at V123/audios/V123_gsm.zip and the plain file at
		// V123/images/V123-original.pdf.
		assertArrayEquals(bytes, read(container, venta + "/audios/" + venta + "_gsm.zip"));
		assertArrayEquals(bytes, read(container, venta + "/images/" + venta + "-original.pdf"));
	}

	private static byte[] read(CloudBlobContainer container, String name) throws Exception {
		CloudBlockBlob blob = container.getBlockBlobReference(name);
		// The blob's properties are only filled in after downloadAttributes; the length then sizes
		// the buffer, and the int cast holds for these 5000-byte blobs.
		blob.downloadAttributes();
		byte[] out = new byte[(int) blob.getProperties().getLength()];
		blob.downloadToByteArray(out, 0);
		return out;
	}

	@Test
	void azureMissingContainerAndCredentialFallback() throws Exception {
		CloudBlobContainer missing = azureStorageService.obtenerSesionContainer("no-existe-" + System.nanoTime());
		File audio = file(randomBytes());
		assertThrows(com.microsoft.azure.storage.StorageException.class,
				() -> azureStorageService.sendFileAudio(audio, "V1/audios/V1_gsm.zip", missing));
		assertFalse(missing.exists());
		assertFalse(missing.getBlockBlobReference("V1/audios/V1_gsm.zip").exists());

		String primary = config.getAzureCredentialPrimary();
		String secondary = config.getAzureCredentialSecondary();
		try {
			// A malformed primary credential must still produce a container with the configured
			// name, through the secondary credential.
			ReflectionTestUtils.setField(config, "azureCredentialPrimary", "no-es-una-cadena");
			CloudBlobContainer fallback = azureStorageService.obtenerSesionContainer(config.getAzureContainerName());
			assertNotNull(fallback);
			assertEquals(config.getAzureContainerName(), fallback.getName());
			ReflectionTestUtils.setField(config, "azureCredentialSecondary", "no-es-una-cadena");
			// With both credentials malformed no session is available, and sendZipFile then fails
			// with NullPointerException.
			assertNull(azureStorageService.obtenerSesionContainer(config.getAzureContainerName()));
			assertThrows(NullPointerException.class, () -> azureStorageService.sendZipFile(audio, "V1"));
		} finally {
			// Restores the injected values even if an assertion fails, so later tests see working
			// credentials.
			ReflectionTestUtils.setField(config, "azureCredentialPrimary", primary);
			ReflectionTestUtils.setField(config, "azureCredentialSecondary", secondary);
		}
	}

	@Test
	void cosUploadIsStoredWithTheETagOfItsBytes() throws Exception {
		String venta = "V" + System.nanoTime();
		byte[] bytes = randomBytes();
		AmazonS3 cos = cos();
		cos.createBucket(config.getCosBucket());
		ibmObjectStorageService.sendZipFile(file(bytes), venta);
		// The static _cos client is read after the first upload, and assertSame after the second
		// shows that the service reuses one client instead of building a new one per call.
		Object client = ReflectionTestUtils.getField(IbmObjectStorageService.class, "_cos");
		ibmObjectStorageService.sendZipFile(file(bytes), venta);
		assertSame(client, ReflectionTestUtils.getField(IbmObjectStorageService.class, "_cos"));
		S3Object object = cos.getObject(config.getCosBucket(), venta + "/audios/" + venta + "_gsm.zip");
		assertArrayEquals(bytes, IOUtils.toByteArray(object.getObjectContent()));
		// BigInteger(1, digest) drops leading zero bytes, so a digest starting with 0x0a would
		// print with fewer than 32 hex digits; %032x pads it back to the 32-character ETag.
		assertEquals(String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes))),
				object.getObjectMetadata().getETag());
	}

	@Test
	void cosUploadToAMissingBucketIsReported() throws Exception {
		String bucket = config.getCosBucket();
		try {
			// Points uploads at a bucket that does not exist, so AmazonS3Exception carries the
			// error code NoSuchBucket.
			ReflectionTestUtils.setField(config, "cosBucket", "no-existe");
			File audio = file(randomBytes());
			AmazonS3Exception e = assertThrows(AmazonS3Exception.class, () -> ibmObjectStorageService.sendZipFile(audio, "V1"));
			assertEquals("NoSuchBucket", e.getErrorCode());
		} finally {
			ReflectionTestUtils.setField(config, "cosBucket", bucket);
		}
	}

	@Test
	void smsIsRecordedWithTheCallersData() throws Exception {
		// A random UUID makes the text unique, so the search below finds this run's message and
		// not an older one in the file.
		String text = "Su pedido " + UUID.randomUUID() + " fue registrado";
		twilioService.sendSms("+51999888777", text);
		String line = Files.readAllLines(Paths.get(".services/twilio/messages.jsonl"), StandardCharsets.UTF_8).stream()
				.filter(l -> l.contains(text)).findFirst().orElseThrow(AssertionError::new);
		// Matches exact JSON fragments with no spaces after the colons, so a change in how the
		// lines are written breaks these checks.
		assertTrue(line.contains("\"to\":\"+51999888777\""), line);
		assertTrue(line.contains("\"from\":\"" + config.getTwilioPhoneNumberSender() + "\""), line);
		// An empty destination number must raise Twilio's ApiException.
		assertThrows(ApiException.class, () -> twilioService.sendSms("", "sin destino"));
	}
}

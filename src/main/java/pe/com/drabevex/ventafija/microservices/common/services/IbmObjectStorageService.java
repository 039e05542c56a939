/*
 * Uploads zipped audio to IBM Cloud Object Storage through its S3-compatible client. sendZipFile
 * sets the global IAM endpoint, builds a client with createClient into the static _cos field on the
 * first call, then calls sendFileAudio, which puts the file into the configured bucket. sendFileAudio
 * relies on _cos having been set first. Called on its own before any sendZipFile, it hits a null
 * client, and the generic catch logs and rethrows it.
 */
package pe.com.drabevex.ventafija.microservices.common.services;

import com.ibm.cloud.objectstorage.ClientConfiguration;
import com.ibm.cloud.objectstorage.SDKGlobalConfiguration;
import com.ibm.cloud.objectstorage.SdkClientException;
import com.ibm.cloud.objectstorage.auth.AWSCredentials;
import com.ibm.cloud.objectstorage.auth.AWSStaticCredentialsProvider;
import com.ibm.cloud.objectstorage.client.builder.AwsClientBuilder;
import com.ibm.cloud.objectstorage.oauth.BasicIBMOAuthCredentials;
import com.ibm.cloud.objectstorage.services.s3.AmazonS3;
import com.ibm.cloud.objectstorage.services.s3.AmazonS3ClientBuilder;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.DecimalFormat;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.com.drabevex.ventafija.microservices.common.services.config.ApplicationConfiguration;

@Service
public class IbmObjectStorageService {

	private static final Logger logger = LogManager.getLogger(IbmObjectStorageService.class);
	
	@Autowired
	public ApplicationConfiguration applicationConfiguration;

	/**
	 * Static, so one client is shared by every instance and thread; the first sendZipFile call
	 * builds it and later calls reuse it.
	 */
	private static AmazonS3 _cos;

	/**
	 * Builds a client that authenticates with an IAM API key and a service instance id. It uses a
	 * 5000 ms request timeout, TCP keep-alive and path-style access, which puts the bucket in the
	 * URL path instead of the host name. location is passed as the endpoint's signing region.
	 */
	public static AmazonS3 createClient(String api_key, String service_instance_id, String endpoint_url,
			String location) {
		logger.info("*******Inicio Metodo : createClient()********");

		AWSCredentials credentials = new BasicIBMOAuthCredentials(api_key, service_instance_id);
		ClientConfiguration clientConfig = new ClientConfiguration().withRequestTimeout(5000);
		clientConfig.setUseTcpKeepAlive(true);

		return AmazonS3ClientBuilder.standard().withCredentials(new AWSStaticCredentialsProvider(credentials))
				.withEndpointConfiguration(new AwsClientBuilder.EndpointConfiguration(endpoint_url, location))
				.withPathStyleAccessEnabled(true).withClientConfiguration(clientConfig).build();
	}

	public void sendFileAudio(File audioZip, String fileName, String contentType)
			throws IOException, URISyntaxException {
		logger.info("*******Inicio Metodo : sendFileAudio()********");

		DecimalFormat df = new DecimalFormat("#.00");
		// Kept as a float so the KB figure keeps its fraction, e.g. 2560 bytes gives 2.5, printed
		// as "2.50".
		float longitudAudio = audioZip.length();
		// Every exception is caught, logged and rethrown, so a failed upload reaches sendZipFile
		// and its caller.
		try {
			_cos.putObject(applicationConfiguration.getCosBucket(), fileName, audioZip);
			logger.info("Ruta_Audio : " + fileName);
			// The last path segment, e.g. "V1/audios/V1_gsm.zip" gives "V1_gsm.zip".
			logger.info("Nombre_Audio : " + fileName.substring(fileName.lastIndexOf('/') + 1).trim());
			logger.info("Tamanio_Audio : " + df.format((longitudAudio / 1024f)) + " Kb");
			logger.info("Se realizo la carga correctamente de audio a IBM-Object-Storage");
		} catch (SdkClientException e) {
			logger.error("SdkClientException - [Error: ]" + e.getMessage());
			throw e;
		} catch (Exception e) {
			logger.error("Exception - [Error: ]" + e.getMessage());
			throw e;
		} finally {
			logger.info("*******Fin Metodo : sendFileAudio()********");
		}
	}

	public void sendZipFile(File zipFile, String fileName) throws Exception {
		logger.info("*******Inicio Metodo : sendZipFile()********");
		logger.info("Enviando audio a IBM-Object-Storage" + fileName);
		// IAM_ENDPOINT is a static SDK setting, so this value applies to every client in the
		// process. It is set before createClient builds the client.
		SDKGlobalConfiguration.IAM_ENDPOINT = applicationConfiguration.getCosAuthEndPoint();
		try {
			if (_cos == null) {
				_cos = createClient(applicationConfiguration.getCosApiKeyId(), applicationConfiguration.getCosServiceCrn(),
						applicationConfiguration.getCosEnoPoint(), applicationConfiguration.getCosBucketLocation());
			}
			// With fileName "V1" the key is "V1/audios/V1_gsm.zip".
			sendFileAudio(zipFile, String.format("%s/audios/%s_gsm.zip", fileName, fileName), "application/x-zip");
		} catch (Exception e) {
			logger.error("Error al ejecutar subida de audio con id venta: " + fileName, e);
			throw e;
		}
		logger.info("envio archivo culminado");
	}

}

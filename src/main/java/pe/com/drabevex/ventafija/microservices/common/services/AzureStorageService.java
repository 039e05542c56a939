/*
 * Uploads files to Azure Blob Storage. obtenerSesionContainer resolves a container reference from
 * the primary connection string, retrying up to a configured count, then tries the secondary
 * string once if every primary attempt failed. sendZipFile and sendFile build a blob path from the
 * sale id, get a fresh container each call, and hand off to sendFileAudio, which streams the file
 * into a block blob. Settings come from the injected ApplicationConfiguration, and no state is
 * kept between calls.
 */
package pe.com.drabevex.ventafija.microservices.common.services;

import com.google.cloud.storage.StorageException;
import com.microsoft.azure.storage.CloudStorageAccount;
import com.microsoft.azure.storage.blob.CloudBlob;
import com.microsoft.azure.storage.blob.CloudBlobClient;
import com.microsoft.azure.storage.blob.CloudBlobContainer;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.com.drabevex.ventafija.microservices.common.services.config.ApplicationConfiguration;

@Service
public class AzureStorageService {

	private static final Logger logger = LogManager.getLogger(AzureStorageService.class);

	@Autowired
	public ApplicationConfiguration applicationConfiguration;

	/**
	 * The retry count comes from a configuration string, so a non-numeric value makes parseInt
	 * throw before any attempt. A value of 0 skips the loop and goes straight to the secondary
	 * credentials. A negative value runs neither branch and returns null. When the secondary
	 * attempt also fails, the exceptions are only logged and null is returned.
	 */
	public CloudBlobContainer obtenerSesionContainer(String container) throws StorageException {
		logger.info("*******Inicio Metodo : ObtenerSesionContainer()********");
		CloudBlobContainer blobContainer = null;
		Integer maxReintentos = Integer.parseInt(applicationConfiguration.getAzureContainerRetry());
		Integer count = 0;
		// count grows only on failure, and a success breaks out with count still below the
		// maximum, which skips the fallback below. For example, with a maximum of 3, two failures
		// then a success leave count at 2, so the primary container is returned.
		while (count < maxReintentos) {
			try {
				CloudStorageAccount storageAccount = CloudStorageAccount
						.parse(applicationConfiguration.getAzureCredentialPrimary());

				/********* Client *********/
				CloudBlobClient blobClient = storageAccount.createCloudBlobClient();

				/*********** Container **********/
				blobContainer = blobClient.getContainerReference(container);
				logger.info("Inicio session primaria");
				break;
			} catch (Exception e) {
				count++;
				logger.info("Conexion primaria fallida... | cantidad de intentos : " + count);
				logger.info(e.getMessage());
			}

		}

		// All primary attempts failed: fall back to the secondary credentials
		if (count.intValue() == maxReintentos.intValue()) {
			// The secondary account gets a single attempt with no retries. If it throws,
			// blobContainer keeps the null it had after the failed primary attempts.
			try {
				System.out.println("Segunda Session: ");
				CloudStorageAccount storageAccount = CloudStorageAccount
						.parse(applicationConfiguration.getAzureCredentialSecondary());
				/********* Client *********/
				CloudBlobClient blobClient = storageAccount.createCloudBlobClient();

				/*********** Container **********/
				blobContainer = blobClient.getContainerReference(container);
			} catch (Exception e) {
				logger.info("Conexion secundaria fallida...");
				logger.info(e.getMessage());
			}

		}
		return blobContainer;
	}

	/**
	 * The stream is opened with try-with-resources, so it is closed whether or not the upload
	 * throws. Exceptions are logged and rethrown. This covers a null container, which fails at
	 * getBlockBlobReference, so callers learn that an upload failed.
	 */
	public void sendFileAudio(File file, String fileName, CloudBlobContainer container) throws Exception {
		logger.info("*******Inicio Metodo : sendFile()********");
		DecimalFormat df = new DecimalFormat("#.00");
		long fileSize = file.length();

		try (FileInputStream is = new FileInputStream(file)) {
			/************ Blob **********/
			CloudBlob azureAudioLegacy = container.getBlockBlobReference(fileName);

			/*********** Carga de Archivo **********/
			azureAudioLegacy.upload(is, fileSize);
			logger.info("Ruta : " + fileName);
			// The last path segment, e.g. "V1/audios/V1_gsm.zip" gives "V1_gsm.zip".
			logger.info("Nombre : " + fileName.substring(fileName.lastIndexOf('/') + 1).trim());
			// The division is on longs, so 2560 bytes becomes 2 and prints "2.00". Anything under
			// 1024 bytes prints ".00".
			logger.info("Tamanio : " + df.format(fileSize / 1024L) + " Kb");
			logger.info("Se realizo la carga correctamente del archivo al Azure-Storage");
		} catch (Exception e) {
			logger.error("Exception - [Error: ]" + e.getMessage());
			logger.error("Exception - [Error: ]" + e.toString());
			logger.error("Exception - [Error: ]" + e.getCause());
			throw e;
		} finally {
			logger.info("*******Fin Metodo : sendFile()********");
		}
	}


	/**
	 * With fileName "V1" the blob path is "V1/audios/V1_gsm.zip". This catch sees the upload
	 * failures that sendFileAudio rethrows and the configuration errors raised while getting the
	 * container.
	 */
	public void sendZipFile(File zipFile, String fileName) throws Exception {
		logger.info("Enviando audio a Azzure-Storage" + fileName);

		try {
			CloudBlobContainer container = obtenerSesionContainer(applicationConfiguration.getAzureContainerName());
			
			sendFileAudio(zipFile, String.format("%s/audios/%s_gsm.zip", fileName, fileName), container);
		} catch (Exception e) {
			logger.error("Error al ejecutar subida de audio con id venta: " + fileName, e);
			throw e;
		}
		logger.info("Envio archivo culminado");
	}

	/**
	 * Same flow as sendZipFile, but the path is "<id>/images/<id>-original.pdf", e.g.
	 * "V1/images/V1-original.pdf".
	 */
	public void sendFile(File zipFile, String fileName) throws Exception {
		logger.info("Enviando pdf a Azzure-Storage" + fileName);

		try {
			CloudBlobContainer container = obtenerSesionContainer(applicationConfiguration.getAzureContainerName());
			
			sendFileAudio(zipFile, String.format("%s/images/%s-original.pdf", fileName, fileName), container);
		} catch (Exception e) {
			logger.error("Error al ejecutar subida de audio con id venta: " + fileName, e);
			throw e;
		}
		logger.info("Envio archivo culminado");
	}
	
}

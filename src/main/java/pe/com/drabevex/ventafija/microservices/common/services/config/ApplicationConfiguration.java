/*
 * Settings of the storage and messaging clients (Azure Blob, IBM Cloud Object Storage, Twilio),
 * bound from the application properties.
 */
package pe.com.drabevex.ventafija.microservices.common.services.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

/**
 * Each placeholder has no default, so if any of these properties is missing the application
 * context fails to start instead of injecting null.
 */
@Configuration
public class ApplicationConfiguration {

	@Value("${azure.credential.primary}")
	private String azureCredentialPrimary;

	/**
	 * CloudServicesTest shows that a malformed primary credential still yields a container through
	 * this secondary one, and that with both malformed the session lookup returns null.
	 */
	@Value("${azure.credential.secondary}")
	private String azureCredentialSecondary;

	@Value("${azure.container.name}")
	private String azureContainerName;

	/**
	 * The retry setting is kept as text, so any numeric use needs parsing by the reader.
	 */
	@Value("${azure.container.retry}")
	private String azureContainerRetry;

	/**
	 * The test assigns this value to SDKGlobalConfiguration.IAM_ENDPOINT before it builds a COS
	 * client.
	 */
	@Value("${cos.auth.endpoint}")
	private String cosAuthEndPoint;

	@Value("${cos.api.key.id}")
	private String cosApiKeyId;

	@Value("${cos.service.crn}")
	private String cosServiceCrn;

	@Value("${cos.endpoint}")
	private String cosEnoPoint;

	@Value("${cos.bucket.location}")
	private String cosBucketLocation;

	/**
	 * The fields are not final, so tests can replace values such as cosBucket with
	 * ReflectionTestUtils. Each getter reads the current field, so such a change takes effect at
	 * once.
	 */
	@Value("${cos.bucket}")
	private String cosBucket;

	@Value("${twilio.username}")
	private String twilioUsername;

	@Value("${twilio.password}")
	private String twilioPassword;

	@Value("${twilio.phone.number.sender}")
	private String twilioPhoneNumberSender;

	public String getAzureCredentialPrimary() {
		return azureCredentialPrimary;
	}

	public String getAzureCredentialSecondary() {
		return azureCredentialSecondary;
	}

	public String getAzureContainerName() {
		return azureContainerName;
	}

	public String getAzureContainerRetry() {
		return azureContainerRetry;
	}

	public String getCosAuthEndPoint() {
		return cosAuthEndPoint;
	}

	public String getCosApiKeyId() {
		return cosApiKeyId;
	}

	public String getCosServiceCrn() {
		return cosServiceCrn;
	}

	public String getCosEnoPoint() {
		return cosEnoPoint;
	}

	public String getCosBucketLocation() {
		return cosBucketLocation;
	}

	public String getCosBucket() {
		return cosBucket;
	}

	public String getTwilioUsername() {
		return twilioUsername;
	}

	public String getTwilioPassword() {
		return twilioPassword;
	}

	public String getTwilioPhoneNumberSender() {
		return twilioPhoneNumberSender;
	}
}

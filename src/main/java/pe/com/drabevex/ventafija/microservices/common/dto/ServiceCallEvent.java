/*
 * Audit record of one call made to an outside service, stored in service_call_events.
 */
package pe.com.drabevex.ventafija.microservices.common.dto;

/**
 * Plain mutable bean. The implicit no-argument constructor leaves every field null, and each
 * setter stores its argument as given, with no trimming, length check or null check.
 */
public class ServiceCallEvent {

	private String username;
	private String msg;
	/**
	 * orderId and docNumber are plain strings tying the call to a sale and a client; nothing here
	 * links them to the order entities.
	 */
	private String orderId;
	private String docNumber;
	private String serviceCode;
	private String serviceUrl;
	/**
	 * Request and response payloads are held as whole strings, so whatever text the caller builds,
	 * such as serialized JSON, is stored verbatim.
	 */
	private String serviceRequest;
	private String serviceResponse;
	private String sourceApp;
	private String sourceAppVersion;
	/**
	 * result is free text; this class enforces no fixed set of values.
	 */
	private String result;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getDocNumber() {
		return docNumber;
	}

	public void setDocNumber(String docNumber) {
		this.docNumber = docNumber;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getServiceUrl() {
		return serviceUrl;
	}

	public void setServiceUrl(String serviceUrl) {
		this.serviceUrl = serviceUrl;
	}

	public String getServiceRequest() {
		return serviceRequest;
	}

	public void setServiceRequest(String serviceRequest) {
		this.serviceRequest = serviceRequest;
	}

	public String getServiceResponse() {
		return serviceResponse;
	}

	public void setServiceResponse(String serviceResponse) {
		this.serviceResponse = serviceResponse;
	}

	public String getSourceApp() {
		return sourceApp;
	}

	public void setSourceApp(String sourceApp) {
		this.sourceApp = sourceApp;
	}

	public String getSourceAppVersion() {
		return sourceAppVersion;
	}

	public void setSourceAppVersion(String sourceAppVersion) {
		this.sourceAppVersion = sourceAppVersion;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}

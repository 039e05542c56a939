/*
 * Contract for sending a JSON request string to HDEC, either in a single attempt or with retries,
 * with both paths returning an HDECResponse.
 */
package pe.com.drabevex.ventafija.microservices.common.services;

import pe.com.drabevex.ventafija.microservices.common.clients.ClientException;
import pe.com.drabevex.ventafija.microservices.common.domain.dto.HDECResponse;
import pe.com.drabevex.ventafija.microservices.common.exception.ApiClientException;
import pe.com.drabevex.ventafija.microservices.common.exception.ApplicationException;

public interface HDECRetryService {

	public HDECResponse sendToHDEC(String jsonRequest) throws ApiClientException, ApplicationException, ClientException;

	/**
	 * Takes the same raw JSON string and declares the same three exceptions as sendToHDEC, so
	 * callers can swap one for the other.
	 */
	public HDECResponse sendToHDECWithRetry(String jsonRequest) throws ApiClientException, ApplicationException, ClientException;

}

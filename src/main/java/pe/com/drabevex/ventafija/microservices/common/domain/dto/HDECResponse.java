/*
 * Three outcomes of a response: success, a handled error, or a general error.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.dto;

public enum HDECResponse {

	SATISFACTORIO,
	ERROR_CONTROLADO,
	ERROR_GENERAL

}

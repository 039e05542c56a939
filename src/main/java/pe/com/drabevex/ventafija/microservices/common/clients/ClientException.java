/*
 * Checked exception raised when a call to an outside API client fails.
 */
package pe.com.drabevex.ventafija.microservices.common.clients;

public class ClientException extends Exception {

	private static final long serialVersionUID = 1L;

}

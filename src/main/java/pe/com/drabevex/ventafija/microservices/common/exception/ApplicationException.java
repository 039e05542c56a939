/*
 * Checked exception declared by the HDEC sending contract.
 */
package pe.com.drabevex.ventafija.microservices.common.exception;

public class ApplicationException extends Exception {

	private static final long serialVersionUID = 1L;

}

/*
 * Checked exception wrapping a caught exception as its cause, giving callers one declared type.
 */
package pe.com.drabevex.ventafija.microservices.common.util.exception;

public class Exception extends java.lang.Exception {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	public Exception(java.lang.Exception ex) {
		super(ex);
	}

}

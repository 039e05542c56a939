/*
 * Declares the program entry point; main takes arguments and executes nothing.
 */
package tdp.trace.main;

public class TrazabilidadApplication {

	public static void main(String[] args) {
	}

}

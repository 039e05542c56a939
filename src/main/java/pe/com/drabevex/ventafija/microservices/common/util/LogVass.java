/*
 * Shared log helpers of the data access classes.
 */
package pe.com.drabevex.ventafija.microservices.common.util;

import org.apache.logging.log4j.Logger;

public class LogVass {

	private LogVass() {
	}

	/**
	 * Logs the query a DAO is about to run on the DAO's own logger.
	 */
	public static void daoQuery(Logger logger, String query) {
		logger.info("DAO query: " + query);
	}
}

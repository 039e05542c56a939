/*
 * Counters of one inventory load: rows inserted, updated, failed and orders updated.
 */
package pe.com.drabevex.ventafija.microservices.domain.dto;

public class InventResult {

	private int totalInsert;
	private int totalUpdate;
	private int totalError;
	private int totalOrderUpdate;

	/**
	 * Takes four int arguments in the order insert, update, error, order update; swapping two
	 * still compiles, so callers must keep this order. There are no setters, so the counts are
	 * fixed once the object is built.
	 */
	public InventResult(int totalInsert, int totalUpdate, int totalError, int totalOrderUpdate) {
		this.totalInsert = totalInsert;
		this.totalUpdate = totalUpdate;
		this.totalError = totalError;
		this.totalOrderUpdate = totalOrderUpdate;
	}

	public int getTotalInsert() {
		return totalInsert;
	}

	public int getTotalUpdate() {
		return totalUpdate;
	}

	public int getTotalError() {
		return totalError;
	}

	public int getTotalOrderUpdate() {
		return totalOrderUpdate;
	}
}

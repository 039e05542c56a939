/*
 * One points-of-sale inventory row read from an inventory file.
 */
package pe.com.drabevex.ventafija.microservices.domain;

/**
 * Mutable bean. The no-argument constructor leaves the strings null and the numbers at 0.0, and
 * the setters store values without checks.
 */
public class InventarioPuntosVentaResponseData {

	/**
	 * Name of the file the row was read from, so rows from several files can be told apart.
	 */
	private String fileName;
	private String codsap;
	private String model;
	private String cod1;
	private String codStorehouse;
	private String state;
	/**
	 * Quantities are primitive double, so an unset value reads as 0.0 and cannot be told apart
	 * from a real zero. Double arithmetic also rounds: 0.1 plus 0.2 gives 0.30000000000000004.
	 */
	private double quantity1;
	/**
	 * extra1 to extra3 follow the same double behaviour as quantity1.
	 */
	private double extra1;
	private double extra2;
	private double extra3;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getCodsap() {
		return codsap;
	}

	public void setCodsap(String codsap) {
		this.codsap = codsap;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getCod1() {
		return cod1;
	}

	public void setCod1(String cod1) {
		this.cod1 = cod1;
	}

	public String getCodStorehouse() {
		return codStorehouse;
	}

	public void setCodStorehouse(String codStorehouse) {
		this.codStorehouse = codStorehouse;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public double getQuantity1() {
		return quantity1;
	}

	public void setQuantity1(double quantity1) {
		this.quantity1 = quantity1;
	}

	public double getExtra1() {
		return extra1;
	}

	public void setExtra1(double extra1) {
		this.extra1 = extra1;
	}

	public double getExtra2() {
		return extra2;
	}

	public void setExtra2(double extra2) {
		this.extra2 = extra2;
	}

	public double getExtra3() {
		return extra3;
	}

	public void setExtra3(double extra3) {
		this.extra3 = extra3;
	}
}

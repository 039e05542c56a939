/*
 * One migration offer of the ARPU calculator, built from a tdp_catalog row.
 */
package pe.com.drabevex.ventafija.microservices.common.clients.arpu;

/**
 * Plain mutable holder: each of its fourteen values is a String that starts as null and is read
 * and written through a public getter and setter with no checks. Counts, amounts, instalments and
 * priority therefore arrive here already as text, and any parsing or formatting is left to the
 * code that fills or reads the object.
 */
public class OffersApiCalculadoraArpuResponseBody {

	private String telefono;
	private String servicio;
	private String paquetePsOrigen;
	private String paqueteOrigen;
	/**
	 * Number of decoders kept as text; nothing here checks that it is numeric.
	 */
	private String cantidadDecos;
	/**
	 * Total rent as text, in whatever decimal format the filler used, so compare or add it only
	 * after parsing.
	 */
	private String rentaTotal;
	private String internet;
	private String prioridad;
	private String productoDestinoPs;
	/**
	 * A lower-case s followed by a capital V: the accessors getSVAs and setSVAs make the JavaBeans
	 * property name SVAs, because a name whose first two letters are capitals is not
	 * decapitalized.
	 */
	private String sVAs;
	private String productoDestinoNombre;
	/**
	 * The financed amount and, below, the number of instalments are stored separately as text, and
	 * nothing ties one to the other.
	 */
	private String montoFinanciando;
	private String cuotasFinanciado;
	private String codigoOferta;

	public String getTelefono() {
		return telefono;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public String getServicio() {
		return servicio;
	}

	public void setServicio(String servicio) {
		this.servicio = servicio;
	}

	public String getPaquetePsOrigen() {
		return paquetePsOrigen;
	}

	public void setPaquetePsOrigen(String paquetePsOrigen) {
		this.paquetePsOrigen = paquetePsOrigen;
	}

	public String getPaqueteOrigen() {
		return paqueteOrigen;
	}

	public void setPaqueteOrigen(String paqueteOrigen) {
		this.paqueteOrigen = paqueteOrigen;
	}

	public String getCantidadDecos() {
		return cantidadDecos;
	}

	public void setCantidadDecos(String cantidadDecos) {
		this.cantidadDecos = cantidadDecos;
	}

	public String getRentaTotal() {
		return rentaTotal;
	}

	public void setRentaTotal(String rentaTotal) {
		this.rentaTotal = rentaTotal;
	}

	public String getInternet() {
		return internet;
	}

	public void setInternet(String internet) {
		this.internet = internet;
	}

	public String getPrioridad() {
		return prioridad;
	}

	public void setPrioridad(String prioridad) {
		this.prioridad = prioridad;
	}

	public String getProductoDestinoPs() {
		return productoDestinoPs;
	}

	public void setProductoDestinoPs(String productoDestinoPs) {
		this.productoDestinoPs = productoDestinoPs;
	}

	public String getSVAs() {
		return sVAs;
	}

	public void setSVAs(String sVAs) {
		this.sVAs = sVAs;
	}

	public String getProductoDestinoNombre() {
		return productoDestinoNombre;
	}

	public void setProductoDestinoNombre(String productoDestinoNombre) {
		this.productoDestinoNombre = productoDestinoNombre;
	}

	public String getMontoFinanciando() {
		return montoFinanciando;
	}

	public void setMontoFinanciando(String montoFinanciando) {
		this.montoFinanciando = montoFinanciando;
	}

	public String getCuotasFinanciado() {
		return cuotasFinanciado;
	}

	public void setCuotasFinanciado(String cuotasFinanciado) {
		this.cuotasFinanciado = cuotasFinanciado;
	}

	public String getCodigoOferta() {
		return codigoOferta;
	}

	public void setCodigoOferta(String codigoOferta) {
		this.codigoOferta = codigoOferta;
	}
}

/*
 * One sale as the sales report and the sales trays list it: visor data, commercial operation,
 * the selling agent's channel, zone and point of sale, campaign, recording date and audio status.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.dto;

import java.util.Date;

/**
 * OrderRepositoryCustomImpl.salesReport fills it from SALES_REPORT by column position. The setters
 * accept any value, including null.
 */
public class SalesReport {

	private String idVisor;
	private String cliente;
	private String dni;
	private String codigoPedido;
	private String nombreProducto;
	/**
	 * Request status taken from the visor's estado_solicitud, not the order table's status.
	 */
	private String estado;
	private String operacionComercial;
	/**
	 * canal, zona, zonal and puntoVenta come from the left-joined sales agent, and all are null
	 * when no agent has the order's ATIS user.
	 */
	private String canal;
	/**
	 * The order's ATIS user (o.user_atis), which is also the key that joins the sales agent.
	 */
	private String socio;
	private String zona;
	private String zonal;
	private String puntoVenta;
	/**
	 * Read from the order column spelled product_campaing.
	 */
	private String campania;
	/**
	 * Timestamp of the visor's recording date; the report filters compare only its calendar day.
	 */
	private Date fechaGrabacion;
	/**
	 * Null when the sale has no row in the order table, since that table is left-joined.
	 */
	private String statusAudio;

	public String getIdVisor() {
		return idVisor;
	}

	public void setIdVisor(String idVisor) {
		this.idVisor = idVisor;
	}

	public String getCliente() {
		return cliente;
	}

	public void setCliente(String cliente) {
		this.cliente = cliente;
	}

	public String getDni() {
		return dni;
	}

	public void setDni(String dni) {
		this.dni = dni;
	}

	public String getCodigoPedido() {
		return codigoPedido;
	}

	public void setCodigoPedido(String codigoPedido) {
		this.codigoPedido = codigoPedido;
	}

	public String getNombreProducto() {
		return nombreProducto;
	}

	public void setNombreProducto(String nombreProducto) {
		this.nombreProducto = nombreProducto;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getOperacionComercial() {
		return operacionComercial;
	}

	public void setOperacionComercial(String operacionComercial) {
		this.operacionComercial = operacionComercial;
	}

	public String getCanal() {
		return canal;
	}

	public void setCanal(String canal) {
		this.canal = canal;
	}

	public String getSocio() {
		return socio;
	}

	public void setSocio(String socio) {
		this.socio = socio;
	}

	public String getZona() {
		return zona;
	}

	public void setZona(String zona) {
		this.zona = zona;
	}

	public String getZonal() {
		return zonal;
	}

	public void setZonal(String zonal) {
		this.zonal = zonal;
	}

	public String getPuntoVenta() {
		return puntoVenta;
	}

	public void setPuntoVenta(String puntoVenta) {
		this.puntoVenta = puntoVenta;
	}

	public String getCampania() {
		return campania;
	}

	public void setCampania(String campania) {
		this.campania = campania;
	}

	public Date getFechaGrabacion() {
		return fechaGrabacion;
	}

	public void setFechaGrabacion(Date fechaGrabacion) {
		this.fechaGrabacion = fechaGrabacion;
	}

	public String getStatusAudio() {
		return statusAudio;
	}

	public void setStatusAudio(String statusAudio) {
		this.statusAudio = statusAudio;
	}
}

/*
 * One contract file logged for a sale, as the file tray lists it.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.dto;

import java.util.Date;

/**
 * Filled by OrderRepositoryCustomImpl.loadBandejaVentasArchivo. idVenta is the log's visor id,
 * nombreArchivo and tipo come from tdp_contrato_log, and fechaGrabacion comes from the joined
 * visor row, read as a Timestamp so it keeps the time of day.
 */
public class SaleFileReport {

	private String idVenta;
	private String nombreArchivo;
	private String tipo;
	private Date fechaGrabacion;

	public String getIdVenta() {
		return idVenta;
	}

	public void setIdVenta(String idVenta) {
		this.idVenta = idVenta;
	}

	public String getNombreArchivo() {
		return nombreArchivo;
	}

	public void setNombreArchivo(String nombreArchivo) {
		this.nombreArchivo = nombreArchivo;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Date getFechaGrabacion() {
		return fechaGrabacion;
	}

	public void setFechaGrabacion(Date fechaGrabacion) {
		this.fechaGrabacion = fechaGrabacion;
	}
}

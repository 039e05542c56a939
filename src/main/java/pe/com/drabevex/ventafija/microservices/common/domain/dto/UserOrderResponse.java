/*
 * One order of a user as the user's order list shows it.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.dto;

import java.util.Date;

/**
 * OrderRepositoryCustomImpl.spGetUserOrders fills it per row. orderId, status and registrationDate
 * come from the order table, while cliente, nombreProducto and estadoSolicitud come from the
 * left-joined visor row and are null when none exists. status and estadoSolicitud are therefore
 * two separate statuses.
 */
public class UserOrderResponse {

	private String orderId;
	private String status;
	/**
	 * Timestamp of registration; spGetUserOrders sorts its list on it, newest first.
	 */
	private Date registrationDate;
	private String cliente;
	private String nombreProducto;
	private String estadoSolicitud;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(Date registrationDate) {
		this.registrationDate = registrationDate;
	}

	public String getCliente() {
		return cliente;
	}

	public void setCliente(String cliente) {
		this.cliente = cliente;
	}

	public String getNombreProducto() {
		return nombreProducto;
	}

	public void setNombreProducto(String nombreProducto) {
		this.nombreProducto = nombreProducto;
	}

	public String getEstadoSolicitud() {
		return estadoSolicitud;
	}

	public void setEstadoSolicitud(String estadoSolicitud) {
		this.estadoSolicitud = estadoSolicitud;
	}
}

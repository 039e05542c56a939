/*
 * JPA entity for one sale as the visor (tdp_visor) shows it: client, address, product and the
 * request status with its dates. Only the columns the trace message reads are mapped.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "tdp_visor", schema = "ibmx_a07e6d02edaf552")
public class TdpVisorCS {

	/**
	 * String key from id_visor with no generation strategy, so its value always comes from the
	 * stored row.
	 */
	@Id
	@Column(name = "id_visor")
	private String idVisor;

	@Column(name = "cliente")
	private String cliente;

	/**
	 * The document number is kept as a String, so leading zeros such as those in 01234567 are
	 * preserved; a numeric type would drop them.
	 */
	@Column(name = "dni")
	private String dni;

	@Column(name = "telefono")
	private String telefono;

	@Column(name = "direccion")
	private String direccion;

	@Column(name = "departamento")
	private String departamento;

	@Column(name = "provincia")
	private String provincia;

	@Column(name = "distrito")
	private String distrito;

	@Column(name = "nombre_producto")
	private String nombreProducto;

	@Column(name = "codigo_pedido")
	private String codigoPedido;

	@Column(name = "operacion_comercial")
	private String operacionComercial;

	@Column(name = "tipo_documento")
	private String tipoDocumento;

	@Column(name = "producto")
	private String producto;

	/**
	 * nombre_producto_fuente is a separate column from nombre_producto; both are loaded and may
	 * differ.
	 */
	@Column(name = "nombre_producto_fuente")
	private String nombreProductoFuente;

	/**
	 * The request status is plain text, with no enum check.
	 */
	@Column(name = "estado_solicitud")
	private String estadoSolicitud;

	/**
	 * TIMESTAMP keeps the time of day as well as the date; with TemporalType.DATE the hours would
	 * be cut off.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "fecha_solicitado")
	private Date fechaSolicitado;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "fecha_registrado")
	private Date fechaRegistrado;

	/**
	 * subProducto and tipoProducto are free-text columns read as stored.
	 */
	@Column(name = "sub_producto")
	private String subProducto;

	@Column(name = "tipo_producto")
	private String tipoProducto;

	public String getIdVisor() {
		return idVisor;
	}

	public String getCliente() {
		return cliente;
	}

	public String getDni() {
		return dni;
	}

	public String getTelefono() {
		return telefono;
	}

	public String getDireccion() {
		return direccion;
	}

	public String getDepartamento() {
		return departamento;
	}

	public String getProvincia() {
		return provincia;
	}

	public String getDistrito() {
		return distrito;
	}

	public String getNombreProducto() {
		return nombreProducto;
	}

	public String getCodigoPedido() {
		return codigoPedido;
	}

	public String getOperacionComercial() {
		return operacionComercial;
	}

	public String getTipoDocumento() {
		return tipoDocumento;
	}

	public String getProducto() {
		return producto;
	}

	public String getNombreProductoFuente() {
		return nombreProductoFuente;
	}

	public String getEstadoSolicitud() {
		return estadoSolicitud;
	}

	/**
	 * Returns the entity's own mutable Date, not a copy, so calling setTime on the result changes
	 * the loaded value.
	 */
	public Date getFechaSolicitado() {
		return fechaSolicitado;
	}

	public Date getFechaRegistrado() {
		return fechaRegistrado;
	}

	public String getSubProducto() {
		return subProducto;
	}

	public String getTipoProducto() {
		return tipoProducto;
	}
}

/*
 * JPA entity for one cash-payment request of peticion_pago_efectivo: the payer, the payment code,
 * amount, expiry and payment date. Only the columns that PPEfectivoRepository selects are mapped.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "peticion_pago_efectivo", schema = "ibmx_a07e6d02edaf552")
public class PPEfectivo {

	@Id
	@Column(name = "id")
	private String id;

	@Column(name = "usuarionombre")
	private String usuarioNombre;

	@Column(name = "usuarioapellidos")
	private String usuarioApellidos;

	@Column(name = "usuariotipodoc")
	private String usuarioTipoDoc;

	@Column(name = "usuarionumerodoc")
	private String usuarioNumeroDoc;

	@Column(name = "codpago")
	private String codPago;

	@Column(name = "idmoneda")
	private String idMoneda;

	/**
	 * total is a BigDecimal to keep the exact amount. idMoneda beside it is a separate String, so
	 * the amount carries no currency of its own.
	 */
	@Column(name = "total")
	private BigDecimal total;

	/**
	 * Expiry and, below, payment date keep both date and time through TemporalType.TIMESTAMP;
	 * fechaPago is null whenever its column is null.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "fechaaexpirar")
	private Date fechaAExpirar;

	@Column(name = "paramsurl")
	private String paramsUrl;

	@Column(name = "status")
	private String status;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "fechapago")
	private Date fechaPago;

	public String getUsuarioNombre() {
		return usuarioNombre;
	}

	public String getUsuarioApellidos() {
		return usuarioApellidos;
	}

	public String getUsuarioTipoDoc() {
		return usuarioTipoDoc;
	}

	public String getUsuarioNumeroDoc() {
		return usuarioNumeroDoc;
	}

	public String getCodPago() {
		return codPago;
	}

	public String getIdMoneda() {
		return idMoneda;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public Date getFechaAExpirar() {
		return fechaAExpirar;
	}

	public String getParamsUrl() {
		return paramsUrl;
	}

	public String getStatus() {
		return status;
	}

	public Date getFechaPago() {
		return fechaPago;
	}
}

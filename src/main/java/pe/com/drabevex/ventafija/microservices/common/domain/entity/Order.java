/*
 * JPA entity for one sale of the order table. The repository's JPQL updates write status,
 * audio status, flags and timestamps; the trace message reads prices and the service type.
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
@Table(name = "\"order\"", schema = "ibmx_a07e6d02edaf552")
public class Order {

	@Id
	@Column(name = "id")
	private String id;

	@Column(name = "status")
	private String status;

	@Column(name = "canceldescription")
	private String cancelDescription;

	/**
	 * TIMESTAMP keeps both the date and the time of the registration and, below, of the last
	 * update.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "registrationdate")
	private Date registrationDate;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "lastupdatetime")
	private Date lastUpdateTime;

	@Column(name = "watsonrequest")
	private String watsonRequest;

	@Column(name = "statusaudio")
	private String statusAudio;

	@Column(name = "recuperoventa")
	private String recuperoVenta;

	@Column(name = "offline")
	private String offline;

	@Column(name = "biometric")
	private String biometric;

	@Column(name = "required_contract_dig")
	private String required_contract_dig;

	/**
	 * Integer, unlike the other flags stored as String, so it can be null when unset.
	 */
	@Column(name = "whatsapp")
	private Integer whatsapp;

	/**
	 * Prices are BigDecimal, so amounts keep their exact decimal scale.
	 */
	@Column(name = "price")
	private BigDecimal price;

	@Column(name = "promprice")
	private BigDecimal promPrice;

	@Column(name = "servicetype")
	private String serviceType;

	public BigDecimal getPrice() {
		return price;
	}

	public BigDecimal getPromPrice() {
		return promPrice;
	}

	public String getServiceType() {
		return serviceType;
	}
}

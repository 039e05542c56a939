/*
 * JPA entity for one row of tdp_contrato_digital_parameters, carrying zonal, canal,
 * operacion_comercial and two string flags for biometric and non-biometric contracts. Annotations
 * sit on the fields, so JPA maps columns through fields rather than accessors.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tdp_contrato_digital_parameters", schema = "ibmx_a07e6d02edaf552")
public class ContratoDigitalParam {
	
	/**
	 * Primary key is assigned by the caller; no generated value is declared, and as a primitive
	 * int it is 0 until set.
	 */
	@Id
	@Column(name = "id")
	private int id;
	

	@Column(name = "zonal")
	private String zonal;

	@Column(name = "canal")
	private String canal;

	@Column(name = "operacion_comercial")
	private String operacionComercial;
	
	/**
	 * Flags are kept as strings; nothing here restricts their values.
	 */
	@Column(name = "flag_contbiometrico")
	private String flag_contbiometrico;
	
	@Column(name = "flag_contnobiometrico")
	private String flag_contnobiometrico;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getZonal() {
		return zonal;
	}

	public void setZonal(String zonal) {
		this.zonal = zonal;
	}

	public String getCanal() {
		return canal;
	}

	public void setCanal(String canal) {
		this.canal = canal;
	}

	public String getOperacionComercial() {
		return operacionComercial;
	}

	public void setOperacionComercial(String operacionComercial) {
		this.operacionComercial = operacionComercial;
	}

	public String getFlag_contbiometrico() {
		return flag_contbiometrico;
	}

	public void setFlag_contbiometrico(String flag_contbiometrico) {
		this.flag_contbiometrico = flag_contbiometrico;
	}

	public String getFlag_contnobiometrico() {
		return flag_contnobiometrico;
	}

	public void setFlag_contnobiometrico(String flag_contnobiometrico) {
		this.flag_contnobiometrico = flag_contnobiometrico;
	}
	
	
}

/*
 * JPA entity for one row of tdp_biometria_parameters in schema ibmx_a07e6d02edaf552, carrying
 * zonal, canal, commercial operation, state, a sales percentage and a flow flag. Mapping
 * annotations sit on the fields, so JPA reads columns through fields and the accessor names do not
 * affect the mapping.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tdp_biometria_parameters", schema = "ibmx_a07e6d02edaf552")
public class BiometriaParam {
   
	/**
	 * The id is assigned by the caller; no generation strategy is declared.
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
	
	@Column(name = "estado")
	private String estado;
	
	/**
	 * Primitive int, so an unset value is 0.
	 */
	@Column(name = "porcentaje_ventas")
	private int porc_ventas;
	
	@Column(name = "flujo_discapacitados")
	private String flujoDiscapacitados;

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

	/**
	 * Accessor name differs from the field operacionComercial; the field-level annotation still
	 * maps it to operacion_comercial.
	 */
	public String getOp_comercial() {
		return operacionComercial;
	}

	public void setOp_comercial(String op_comercial) {
		this.operacionComercial = op_comercial;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}	
	

	public int getPorc_ventas() {
		return porc_ventas;
	}

	public void setPorc_ventas(int porc_ventas) {
		this.porc_ventas = porc_ventas;
	}

	public String getFlujoDiscapacitados() {
		return flujoDiscapacitados;
	}

	public void setFlujoDiscapacitados(String flujoDiscapacitados) {
		this.flujoDiscapacitados = flujoDiscapacitados;
	}
	
	
	
	
}

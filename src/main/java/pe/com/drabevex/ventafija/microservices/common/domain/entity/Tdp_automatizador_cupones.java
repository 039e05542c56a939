/*
 * JPA entity for one coupon of tdp_automatizador_cupones, listed by domain and category in
 * auxiliar order, with the count of coupons already used.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tdp_automatizador_cupones", schema = "ibmx_a07e6d02edaf552")
public class Tdp_automatizador_cupones {

	@Id
	@Column(name = "id")
	private Integer id;

	@Column(name = "domain")
	private String domain;

	@Column(name = "category")
	private String category;

	@Column(name = "auxiliar")
	private Integer auxiliar;

	@Column(name = "utilizados")
	private Integer utilizados;

	public Integer getId() {
		return id;
	}

	public String getDomain() {
		return domain;
	}

	public String getCategory() {
		return category;
	}

	public Integer getAuxiliar() {
		return auxiliar;
	}

	public Integer getUtilizados() {
		return utilizados;
	}
}

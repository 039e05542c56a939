/*
 * JPA entity for one row of the parameters table: a value and a filter keyed by domain, category
 * and element, ordered by auxiliar.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "parameters", schema = "ibmx_a07e6d02edaf552")
public class Parameters {

	@Id
	@Column(name = "id")
	private Integer id;

	@Column(name = "domain")
	private String domain;

	@Column(name = "category")
	private String category;

	@Column(name = "element")
	private String element;

	@Column(name = "strvalue")
	private String strvalue;

	@Column(name = "strfilter")
	private String strfilter;

	@Column(name = "auxiliar")
	private Integer auxiliar;

	public Integer getId() {
		return id;
	}

	public String getDomain() {
		return domain;
	}

	public String getCategory() {
		return category;
	}

	public String getElement() {
		return element;
	}

	public String getStrvalue() {
		return strvalue;
	}

	public String getStrfilter() {
		return strfilter;
	}

	public Integer getAuxiliar() {
		return auxiliar;
	}
}

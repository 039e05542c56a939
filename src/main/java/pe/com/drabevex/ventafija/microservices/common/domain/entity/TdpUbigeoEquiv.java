/*
 * JPA entity for one ubigeo equivalence of tdp_ubigeo_equiv: department, province and district
 * names as INEI writes them.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tdp_ubigeo_equiv", schema = "ibmx_a07e6d02edaf552")
public class TdpUbigeoEquiv {

	@Id
	@Column(name = "id")
	private Integer id;

	@Column(name = "dep_name_inei")
	private String depNameInei;

	@Column(name = "prov_name_inei")
	private String provNameInei;

	@Column(name = "dis_name_inei")
	private String disNameInei;
}

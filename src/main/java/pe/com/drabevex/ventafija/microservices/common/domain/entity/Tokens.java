/*
 * JPA entity for one access token of convtokens.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "convtokens", schema = "ibmx_a07e6d02edaf552")
public class Tokens {

	@Id
	@Column(name = "id")
	private Integer id;

	/**
	 * The only column besides the id key; with no getters declared, its value is reachable only
	 * through JPA field access or queries.
	 */
	@Column(name = "token")
	private String token;
}

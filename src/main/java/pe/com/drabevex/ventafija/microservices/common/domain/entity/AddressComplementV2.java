/*
 * JPA entity for one address complement of tdp_address_complement_v2.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps only the id of each tdp_address_complement_v2 row.
 */
@Entity
@Table(name = "tdp_address_complement_v2", schema = "ibmx_a07e6d02edaf552")
public class AddressComplementV2 {

	/**
	 * No generation strategy is declared, so the id must be set before the entity is persisted.
	 */
	@Id
	@Column(name = "id")
	private Integer id;
}

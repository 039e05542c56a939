/*
 * JPA entity for one application user of the user table.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "\"user\"", schema = "ibmx_a07e6d02edaf552")
public class User {

	@Id
	@Column(name = "id")
	private String id;

	@Column(name = "phone")
	private String phone;
}

/*
 * JPA entity for one sales script (argumentario) of tdp_argumentarios, by canal and nivel.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tdp_argumentarios", schema = "ibmx_a07e6d02edaf552")
public class Argumentarios {

	@Id
	@Column(name = "id")
	private Integer id;

	@Column(name = "canal")
	private String canal;

	@Column(name = "nivel")
	private String nivel;
}

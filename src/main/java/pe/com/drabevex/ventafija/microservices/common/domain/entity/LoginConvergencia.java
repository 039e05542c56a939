/*
 * JPA entity for one point-of-sale access of tdp_login_convergencia.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps the id and point-of-sale columns only, with no accessors.
 */
@Entity
@Table(name = "tdp_login_convergencia", schema = "ibmx_a07e6d02edaf552")
public class LoginConvergencia {

	@Id
	@Column(name = "id")
	private Integer id;

	@Column(name = "pto_venta")
	private String ptoVenta;
}

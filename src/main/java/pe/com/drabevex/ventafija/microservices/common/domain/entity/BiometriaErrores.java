/*
 * JPA entity for one biometric validation error of tdp_biometria_errores, keyed by its code.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tdp_biometria_errores", schema = "ibmx_a07e6d02edaf552")
public class BiometriaErrores {

	@Id
	@Column(name = "codigo")
	private String codigo;

	@Column(name = "descripcion")
	private String descripcion;
}

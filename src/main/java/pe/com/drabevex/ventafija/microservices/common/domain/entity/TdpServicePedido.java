/*
 * JPA entity for one legacy order of tdp_service_pedido, found by its order code.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tdp_service_pedido", schema = "ibmx_a07e6d02edaf552")
public class TdpServicePedido {

	@Id
	@Column(name = "id")
	private String id;

	@Column(name = "pedido_codigo")
	private String pedidoCodigo;
}

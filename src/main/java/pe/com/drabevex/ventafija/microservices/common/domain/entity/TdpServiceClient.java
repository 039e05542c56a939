/*
 * JPA entity for one service a client holds in a legacy system, of tdp_service_client.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tdp_service_client", schema = "ibmx_a07e6d02edaf552")
public class TdpServiceClient {

	@Id
	@Column(name = "id")
	private String id;

	@Column(name = "client_tipo_doc")
	private String clientTipoDoc;

	@Column(name = "client_document")
	private String clientDocument;

	@Column(name = "product_type")
	private String productType;
}

/*
 * Spring Data repository for TdpServiceClient rows that lists a client's services by document type
 * and number, optionally narrowed to one product type; the interface-level @Transactional wraps
 * each call in a transaction.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.TdpServiceClient;

@Repository
@Transactional
public interface TdpServiceClientRepository extends  JpaRepository<TdpServiceClient, String>{

	List<TdpServiceClient> findAllByClientTipoDocAndClientDocument(String clientTipoDoc, String clientDocument);
	List<TdpServiceClient> findAllByProductTypeAndClientTipoDocAndClientDocument(String productType, String clientTipoDoc,String clientDocument);

}

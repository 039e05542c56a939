/*
 * Spring Data repository for TdpOrderCS entities with String ids, adding a derived lookup of one
 * order by its orderId.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.TdpOrderCS;

@Repository
public interface TdpOrderRepositoryCS extends  JpaRepository<TdpOrderCS, String>{

	TdpOrderCS findOneByOrderId(String orderId);
}

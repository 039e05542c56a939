/*
 * Spring Data repository for TdpServicePedido entities, with a derived lookup of the single order
 * whose pedidoCodigo matches, each call run in a transaction declared at interface level.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.TdpServicePedido;

@Repository
@Transactional
public interface TdpServicePedidoRepository extends  JpaRepository<TdpServicePedido, String>{

	TdpServicePedido findOneByPedidoCodigo(String pedidoCodigo);
}

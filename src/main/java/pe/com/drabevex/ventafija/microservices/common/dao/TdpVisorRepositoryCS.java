/*
 * Spring Data repository for TdpVisorCS entities keyed by String, with a derived lookup of one
 * record by idVisor.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.TdpVisorCS;

@Repository
public interface TdpVisorRepositoryCS extends  JpaRepository<TdpVisorCS, String>{

	TdpVisorCS findOneByIdVisor(String idVisor);
}

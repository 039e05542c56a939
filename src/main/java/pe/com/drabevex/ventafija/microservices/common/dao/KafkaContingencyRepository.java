/*
 * Spring Data JPA repository giving inherited CRUD, paging and sorting for KafkaCont records keyed
 * by Long ids.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.KafkaCont;

@Repository
public interface KafkaContingencyRepository extends JpaRepository<KafkaCont, Long> {

}

/*
 * Spring Data JPA repository offering inherited CRUD, paging and sorting for AddressComplementV2
 * entities with Integer keys, declaring no queries of its own.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.AddressComplementV2;

@Repository
public interface AddressV2ComplementRepository extends JpaRepository<AddressComplementV2, Integer> {

}

/*
 * Spring Data JPA repository giving inherited CRUD, paging and sorting for AddressComplement rows
 * keyed by Integer ids.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.AddressComplement;

@Repository
public interface AddressComplementRepository extends JpaRepository<AddressComplement, Integer> {

}

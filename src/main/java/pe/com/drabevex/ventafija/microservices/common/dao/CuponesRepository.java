/*
 * Spring Data JPA repository for coupon records keyed by Integer that combines inherited CRUD with
 * the CuponesRepositoryCustom operations.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.Tdp_automatizador_cupones;

@Repository
public interface CuponesRepository extends JpaRepository<Tdp_automatizador_cupones, Integer>, CuponesRepositoryCustom {

	/**
	 * CuponesRepositoryCustom declares the same signature, so calls go to that fragment and are
	 * not derived from the name.
	 */
	public List<Tdp_automatizador_cupones> findByDomainAndCategoryOrderByAuxiliarAsc(String domain);
}

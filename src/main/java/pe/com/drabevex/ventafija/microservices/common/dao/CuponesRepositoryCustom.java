/*
 * Declares the hand-written coupon operations mixed into CuponesRepository: a list lookup taking
 * only a domain, and an update taking an id and a new count.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import java.util.List;

import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.Tdp_automatizador_cupones;

@Repository
public interface CuponesRepositoryCustom {

	List<Tdp_automatizador_cupones> findByDomainAndCategoryOrderByAuxiliarAsc(String domain);
	Boolean updateCuponesUtilizados(Integer id, Integer nuevaCantidad);
}

/*
 * Implements CuponesRepositoryCustom; Spring Data joins it to the CuponesRepository bean.
 */
package pe.com.drabevex.ventafija.microservices.common.dao.impl;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.transaction.annotation.Transactional;

import pe.com.drabevex.ventafija.microservices.common.dao.CuponesRepositoryCustom;
import pe.com.drabevex.ventafija.microservices.common.domain.entity.Tdp_automatizador_cupones;

public class CuponesRepositoryCustomImpl implements CuponesRepositoryCustom {

	@PersistenceContext
	private EntityManager entityManager;

	/**
	 * Coupons of the domain in auxiliar order, then by category.
	 */
	@Override
	public List<Tdp_automatizador_cupones> findByDomainAndCategoryOrderByAuxiliarAsc(String domain) {
		return entityManager.createQuery("select c from Tdp_automatizador_cupones c where c.domain = :domain "
				+ "order by c.auxiliar asc, c.category asc", Tdp_automatizador_cupones.class)
				.setParameter("domain", domain).getResultList();
	}

	/**
	 * Stores the new count of used coupons; false when no coupon has the id.
	 */
	@Override
	@Transactional
	public Boolean updateCuponesUtilizados(Integer id, Integer nuevaCantidad) {
		return entityManager.createQuery("update Tdp_automatizador_cupones c set c.utilizados = :cantidad where c.id = :id")
				.setParameter("cantidad", nuevaCantidad).setParameter("id", id).executeUpdate() > 0;
	}
}

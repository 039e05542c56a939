/*
 * Implements ParametersRepositoryCustom; Spring Data joins it to the ParametersRepository bean.
 */
package pe.com.drabevex.ventafija.microservices.common.dao.impl;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import pe.com.drabevex.ventafija.microservices.common.dao.ParametersRepositoryCustom;
import pe.com.drabevex.ventafija.microservices.common.domain.entity.Parameters;

/**
 * A single JPQL lookup through the injected EntityManager: the three values are bound as named
 * parameters, at most one row is fetched, and an empty result becomes null instead of an
 * exception.
 */
public class ParametersRepositoryCustomImpl implements ParametersRepositoryCustom {

	@PersistenceContext
	private EntityManager entityManager;

	/**
	 * The first match in id order, or null when none matches.
	 */
	@Override
	public Parameters findOneByDomainAndCategoryAndElement(String domain, String category, String element) {
		// setMaxResults(1) tolerates duplicate domain, category and element triples by taking the
		// lowest id. A null argument makes its = comparison match nothing, so the result is null.
		List<Parameters> list = entityManager.createQuery("select p from Parameters p where p.domain = :domain "
				+ "and p.category = :category and p.element = :element order by p.id", Parameters.class)
				.setParameter("domain", domain).setParameter("category", category).setParameter("element", element)
				.setMaxResults(1).getResultList();
		return list.isEmpty() ? null : list.get(0);
	}
}

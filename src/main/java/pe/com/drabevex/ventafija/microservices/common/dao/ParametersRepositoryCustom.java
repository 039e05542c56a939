/*
 * Declares a single-result Parameters lookup by domain, category and element, implemented in a
 * separate class.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.Parameters;

public interface ParametersRepositoryCustom {
	Parameters findOneByDomainAndCategoryAndElement(String domain, String category, String element);
}

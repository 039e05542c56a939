/*
 * Contract for looking up a Parameters entry by domain, category and element, and for mapping a
 * document type to its equivalent for an application id.
 */
package pe.com.drabevex.ventafija.microservices.common.services;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.Parameters;

public interface ParametersService {

	Parameters findOneByDomainAndCategoryAndElement(String domain, String category, String element);
	
	String equivalenceDocument(String aplicationId, String documentType);
}

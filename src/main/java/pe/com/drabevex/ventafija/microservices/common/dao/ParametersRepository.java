/*
 * Looks up Parameters rows by combinations of domain, category, element and strfilter through
 * Spring Data derived queries. Each returns a list, which is empty when nothing matches, and the
 * custom fragment adds a single-result lookup.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.Parameters;

@Repository
public interface ParametersRepository extends JpaRepository<Parameters, Integer>, ParametersRepositoryCustom{
	List<Parameters> findByDomainAndCategoryAndElement(String domain, String category, String element);
	/**
	 * Results are sorted ascending by auxiliar.
	 */
	List<Parameters> findByDomainAndCategoryOrderByAuxiliarAsc(String domain, String category);
	List<Parameters> findByDomainAndCategoryAndStrfilter(String domain, String category, String strfilter);
	List<Parameters> findByDomainAndElementAndStrfilter(String domain, String element, String strfilter);
	List<Parameters> findByCategory(String category);
}

/*
 * Spring Data JPA repository for BiometriaErrores, keyed by String, that fetches one error row by
 * description or by code.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.BiometriaErrores;

@Repository
public interface BiometriaErroresRepository extends JpaRepository<BiometriaErrores, String> {

	/**
	 * Each lookup returns null when no row matches and throws when several do.
	 */
	BiometriaErrores findByDescripcion(String descripcion); 
	BiometriaErrores findByCodigo (String codigo);
	
}

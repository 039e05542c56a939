/*
 * Spring Data JPA repository for Argumentarios rows that adds derived lookups by canal and by
 * nivel to the inherited CRUD and mixes in ArgumentariosRepositoryCustom.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.Argumentarios;

@Repository
public interface ArgumentariosRepository extends JpaRepository<Argumentarios, Integer>, ArgumentariosRepositoryCustom {

	public List<Argumentarios>findAll();
	/**
	 * Both derived lookups match by equality and return an empty list when no row matches.
	 */
	public List<Argumentarios> findByCanal( String canal); 
	public List<Argumentarios> findByNivel (String nivel);
	
}

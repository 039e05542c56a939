/*
 * Reads digital-contract parameters by picking one ContratoDigitalParam row, with its biometric
 * and non-biometric flags, by zonal, canal and commercial operation through a native query.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.ContratoDigitalParam;

@Repository
public interface ContratoDigitalParamRepository extends JpaRepository<ContratoDigitalParam, String> {
	
	/**
	 * Exact match on zonal and canal, substring match on operacion_comercial, so 'ALTA' also hits
	 * a stored 'ALTA,PORTA'. Wildcard characters in the argument are not escaped. limit 1 returns
	 * one arbitrary match and null when none exists.
	 */
	@Query(value="SELECT a.id, a.zonal, a.canal, a.operacion_comercial, " + 
			"a.flag_contbiometrico, a.flag_contnobiometrico FROM ibmx_a07e6d02edaf552.tdp_contrato_digital_parameters a "
    		+ "where a.zonal = :zonal and a.canal = :canal "
    		+ "and a.operacion_comercial like CONCAT('%',:operacionComercial,'%') limit 1", nativeQuery = true)
	ContratoDigitalParam findByZonalAndCanalAndOperacionComercial(@Param("zonal")String zonal, @Param("canal")String canal,
																  @Param("operacionComercial")String operacionComercial);
	
}

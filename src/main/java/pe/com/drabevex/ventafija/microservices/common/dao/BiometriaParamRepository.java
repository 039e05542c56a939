/*
 * Reads biometric parameters for a sale by picking one BiometriaParam row by zonal, canal and
 * commercial operation through a native query on a schema-qualified table.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.BiometriaParam;

@Repository
public interface BiometriaParamRepository extends JpaRepository<BiometriaParam, String>{

    /**
     * zonal and canal must match exactly, but operacion_comercial only has to contain the
     * argument, so 'ALTA' also matches a stored 'ALTA,PORTA'. The % and _ characters in the
     * argument act as wildcards. limit 1 keeps one match in no set order. No match gives null. The
     * selected columns must cover the entity's mapped fields.
     */
    @Query(value="SELECT a.id, a.zonal, a.canal, a.operacion_comercial, a.estado, " + 
    		"a.porcentaje_ventas, a.flujo_discapacitados FROM ibmx_a07e6d02edaf552.tdp_biometria_parameters a "
    		+ "where a.zonal = :zonal and a.canal = :canal "
    		+ "and a.operacion_comercial like CONCAT('%',:operacionComercial,'%') limit 1", nativeQuery = true)
    BiometriaParam findByZonalAndCanalAndOperacionComercial(@Param("zonal") String zonal, 
    		@Param("canal") String canal, @Param("operacionComercial") String operacionComercial);
}

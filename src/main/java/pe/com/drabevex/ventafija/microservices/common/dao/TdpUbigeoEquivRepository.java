/*
 * Spring Data repository for TdpUbigeoEquiv rows that resolves a department, province and district
 * given by name to one equivalence record.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.TdpUbigeoEquiv;

@Repository
public interface TdpUbigeoEquivRepository extends JpaRepository<TdpUbigeoEquiv, Integer>{

    /**
     * Both sides are lowercased and then translate maps accented letters to plain ones, so
     * 'Apurímac' and 'APURIMAC' both compare as 'apurimac'; all three names must match, and when
     * no row matches the method returns null.
     */
    @Query(value = "SELECT * " 
        + "FROM ibmx_a07e6d02edaf552.tdp_ubigeo_equiv "
        + "WHERE translate(lower(dep_name_inei), 'áàäéèëíìïóòöúùüñÁÀÄÉÈËÍÌÏÓÒÖÚÙÜÑçÇ', 'aaaeeeiiiooouuunAAAEEEIIIOOOUUUNcC') = translate(lower(:departamento), 'áàäéèëíìïóòöúùüñÁÀÄÉÈËÍÌÏÓÒÖÚÙÜÑçÇ', 'aaaeeeiiiooouuunAAAEEEIIIOOOUUUNcC') "
        + "AND translate(lower(prov_name_inei), 'áàäéèëíìïóòöúùüñÁÀÄÉÈËÍÌÏÓÒÖÚÙÜÑçÇ', 'aaaeeeiiiooouuunAAAEEEIIIOOOUUUNcC') = translate(lower(:provincia), 'áàäéèëíìïóòöúùüñÁÀÄÉÈËÍÌÏÓÒÖÚÙÜÑçÇ', 'aaaeeeiiiooouuunAAAEEEIIIOOOUUUNcC') "
        + "AND translate(lower(dis_name_inei), 'áàäéèëíìïóòöúùüñÁÀÄÉÈËÍÌÏÓÒÖÚÙÜÑçÇ', 'aaaeeeiiiooouuunAAAEEEIIIOOOUUUNcC') = translate(lower(:distrito), 'áàäéèëíìïóòöúùüñÁÀÄÉÈËÍÌÏÓÒÖÚÙÜÑçÇ', 'aaaeeeiiiooouuunAAAEEEIIIOOOUUUNcC')",
        nativeQuery = true)
    TdpUbigeoEquiv getUbigeoAutomatizadorByNames(@Param("departamento") String departamento, 
        @Param("provincia") String provincia, 
        @Param("distrito") String distrito);

}

/*
 * Repository for LoginConvergencia rows that adds a native lookup by point-of-sale code to the
 * inherited CRUD.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.LoginConvergencia;

@Repository
public interface LoginConvergenciaRepository extends JpaRepository<LoginConvergencia, Integer> {
	/**
	 * ?1 binds the first argument by position. The method returns null when no row matches and
	 * throws if several rows share the pto_venta.
	 */
	@Query(value = "SELECT * FROM ibmx_a07e6d02edaf552.tdp_login_convergencia WHERE pto_venta = ?1", nativeQuery = true)
	public LoginConvergencia findAccessByPtoVenta(String ptoVenta);
}

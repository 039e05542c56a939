/*
 * Loads a PPEfectivo through a native query that lists its columns explicitly, matching on an
 * order id.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.PPEfectivo;

@Repository
public interface PPEfectivoRepository extends JpaRepository<PPEfectivo, String>{

	/**
	 * Despite its name, this matches order_id rather than the primary key; it returns null when no
	 * row matches, and Spring Data throws if more than one does.
	 */
	@Query(value = "select pe.id, pe.usuarionombre, pe.usuarioapellidos, " +
			"pe.usuariotipodoc, pe.usuarionumerodoc, pe.codpago, pe.idmoneda, pe.total, " +
			"pe.fechaaexpirar, pe.paramsurl, pe.status, pe.fechapago from ibmx_a07e6d02edaf552.peticion_pago_efectivo pe " +
			"where pe.order_id = ?1", nativeQuery = true)
	PPEfectivo findOneById(String orderId);
}

/*
 * Reads and updates Order rows through Spring Data JPA, keyed by a String id, and serves several
 * native report queries over the visor, order and parameter tables. The JPQL updates change one or
 * two columns of a single order by id, and most also stamp lastUpdateTime with a Date the caller
 * supplies. The native report queries return untyped Object[] rows whose element positions follow
 * each select list, so callers must read them by index. The methods declared in
 * OrderRepositoryCustom join the same bean, because this interface extends it.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.Order;

@Repository
public interface OrderRepository extends JpaRepository<Order, String>, OrderRepositoryCustom{

	/**
	 * Derived lookup by primary key; it returns null rather than throwing when no order has the
	 * id.
	 */
	Order findOneById(String id);

	@Modifying
	@Query(value = "update Order o set o.whatsapp = ?1 where o.id = ?2")
	void updateWhatsapp(Integer whatsapp, String orderId);

	/**
	 * Returns the id itself only when the order exists with exactly that status, and null
	 * otherwise, so callers can use it as an existence-and-status check.
	 */
	@Query("select o.id from Order o where o.id = ?1 and o.status = ?2")
    public String loadId(String orderId, String orderStatus);

    /**
     * Returns null when no order has the id.
     */
    @Query("select o.id from Order o where o.id = ?1")
    public String loadId(String orderId);

	/**
	 * Besides status, this overwrites cancelDescription, so passing null clears any earlier
	 * description.
	 */
	@Modifying
	@Query(value = "update Order o set o.status = ?1, o.cancelDescription = ?2, o.lastUpdateTime = ?3 where o.id = ?4")
	void updateStatus(String status, String description, Date lastUpdateTime, String orderId);
	
	/**
	 * Leaves cancelDescription untouched, unlike the four-argument overload.
	 */
	@Modifying
	@Query(value = "update Order o set o.status = ?1, o.lastUpdateTime = ?2 where o.id = ?3")
	void updateStatus(String status, Date lastUpdateTime, String orderId);

	/**
	 * Runs the same update as the three-argument updateStatus.
	 */
	@Modifying
	@Query(value = "update Order o set o.status = ?1, o.lastUpdateTime = ?2 where o.id = ?3")
	void updateStatusAnterior(String status, Date lastUpdateTime, String orderId);

	/**
	 * Touches only lastUpdateTime and leaves every other column as it was.
	 */
	@Modifying
	@Query(value = "update Order o set o.lastUpdateTime = ?1 where o.id = ?2")
	void updateOrder(Date lastUpdateTime, String orderId);

	/**
	 * Stores watsonRequest and stamps lastUpdateTime in the same statement.
	 */
	@Modifying
	@Query(value = "update Order o set o.watsonRequest = ?1, o.lastUpdateTime = ?2 where o.id = ?3")
	void updateOrder(String watsonRequest, Date lastUpdateTime, String orderId);

	/**
	 * Derived query: registrationDate must be strictly later than date, and status must match
	 * exactly.
	 */
	List<Order> findByRegistrationDateAfterAndStatus(Date date, String status);

	/**
	 * Same single-row lookup by id as findOneById, written as explicit JPQL.
	 */
	@Query("select o from Order o where o.id = ?1")
	Order findByFileOrder(String orderId);

	/**
	 * Reads only the status column; returns null when the id is absent.
	 */
	@Query("select o.status from Order o where o.id = ?1")
	String loadStatusById(String orderId);

	@Query("select o.statusAudio from Order o where o.id = ?1")
    String loadStatusAudioById(String orderId);

    /**
     * Unlike the other updates, this stamps lastUpdateTime with the database's now() instead of a
     * Date from the caller.
     */
    @Modifying
    @Query(value = "update Order o set o.statusAudio = ?1, o.lastUpdateTime = now() where o.id = ?2")
    void updateStatusAudioOrder(String statusAudio, String orderId);

	/**
	 * The flag is written as the string '1', not as a boolean.
	 */
	@Modifying
    @Query(value = "update Order o set o.recuperoVenta = '1' where o.id = ?1")
    void updateFlagRecuperoOrder(String id);
    
    /**
     * Lists sales for one ATIS user code whose call date, cast to a date, falls between fechaIni
     * and fechaFin, excluding TÉCNICO ASIGNADO and the SINFINALIZAR statuses. The CASE folds raw
     * statuses into SOLICITADO, INGRESADO, CAIDA or OFFLINE; for example, SEGUIMIENTO is reported
     * as INGRESADO, and any unlisted status gives a null estado. FM drops padding, so 5 March
     * gives mes '3' and dia '5'. The subquery picks one WO_INIT work order, or null if there is
     * none. Left joins keep sales that lack detail, payment, customer or user rows, with those
     * columns null.
     */
    @Query(value = "select distinct v.id_visor, v.cliente, v.dni, v.codigo_pedido, v.nombre_producto, CASE " +
        		" WHEN v.estado_solicitud = 'PENDIENTE' THEN 'SOLICITADO' " +
				" WHEN v.estado_solicitud = 'PENDIENTE-PAGO' THEN 'SOLICITADO' " +
        		" WHEN v.estado_solicitud = 'GENERANDO_CIP' THEN 'SOLICITADO' " +				
				" WHEN (v.estado_solicitud = 'ENVIANDO' or v.estado_solicitud = 'ENVIANDO_AUTOMATIZADOR') THEN 'SOLICITADO'  " +
				" WHEN v.estado_solicitud = '' THEN 'SOLICITADO' " +
				" WHEN v.estado_solicitud = 'EN PROCESO' THEN 'SOLICITADO'	" +
				" WHEN v.estado_solicitud = 'INGRESADO' THEN 'INGRESADO'	" +
				" WHEN v.estado_solicitud = 'SEGUIMIENTO' THEN 'INGRESADO' " +
				" WHEN v.estado_solicitud = 'CAIDA' THEN 'CAIDA' " +
				" WHEN (v.estado_solicitud = 'OFFLINE' or v.estado_solicitud = 'OFFLINE_AUTOMATIZADOR') THEN 'OFFLINE' " +
				" END estado, " + 
				 "v.id_transaccion, o.user_atis, to_char(trunc(extract(year from v.fecha_grabacion)),'FM9999') as anio , " + 
				 "to_char(trunc(extract(month from v.fecha_grabacion)),'FM99') as mes, " + 
				 "to_char(trunc(extract(day from v.fecha_grabacion)),'FM99') as dia, " + 
				 "to_char(v.fecha_grabacion, 'HH12:MI AM') as hora, " + 
				 "v.motivo_estado, " + 
        		 "cus.customerphone, " +
        		 "us.phone as telefonoAsignado, " +
				 "v.direccion, " +
				 "o.product_precio_normal, " +
				 "o.product_precio_promo, " +
				 "o.order_operation_commercial, " +
				 "o.product_pay_method, " +
				 "o.product_pay_price," +
        		 "o.product_precio_promo_mes, " +
        		 "o.affiliation_electronic_invoice, " +
				 "o.disaffiliation_white_pages_guide, " +
				 "to_char(v.fecha_grabacion, 'DD/MM/YYYY HH12:MI:SS AM') as f_venta, " +
                 "o.product_tec_inter, o.product_tec_tv, od.decossd as deco_smart, " +
                 " od.decoshd as deco_hd, " +
                 " od.decosdvr as deco_dvr, " +
                 " ppe.codpago as codigocip, " +
                 " ppe.status as estadocip, " +
                 " ord.linetype as tipolinea, " +
                 " od.automaticdebit as debitoAutomatico, " +
                 " od.dataprotection as tratamientoDatos, " +
                 " od.parentalprotection as webParental, " +
                 " od.enabledigitalinvoice as reciboElect, ord.offline, " +
				 " o.client_telefono_2, " +
				 " (SELECT xa_number_work_order FROM toa_status toa WHERE status_toa = 'WO_INIT' AND toa.peticion = v.codigo_pedido LIMIT 1) as xa_number_work_order, " +
				 " o.sva_nombre_1, " +
				 " o.sva_cantidad_1, " +
				 " o.sva_nombre_2, " +
				 " o.sva_cantidad_2, " +
				 " o.sva_nombre_3, " +
				 " o.sva_cantidad_3, " +
				 " o.sva_nombre_4, " +
				 " o.sva_cantidad_4, " +
				 " o.sva_nombre_5, " +
				 " o.sva_cantidad_5, " +
				 " o.sva_nombre_6, " +
				 " o.sva_cantidad_6, " +
				 " o.sva_nombre_7, " +
				 " o.sva_cantidad_7, " +
				 " o.sva_nombre_8, " +
				 " o.sva_cantidad_8, " +
				 " o.sva_nombre_9, " +
				 " o.sva_cantidad_9, " +
				 " o.sva_nombre_10, " +
				 " o.sva_cantidad_10,"+
				 " statusaudio "+
			     " from ibmx_a07e6d02edaf552.tdp_visor v " +
				 " join ibmx_a07e6d02edaf552.tdp_order o on v.id_visor = o.order_id " +
				 " left join ibmx_a07e6d02edaf552.order ord on ord.id = o.order_id " +
				 " left join ibmx_a07e6d02edaf552.customer cus on cus.docnumber=o.client_numero_doc " + 
				 " left join ibmx_a07e6d02edaf552.order_detail od on o.order_id = od.orderid "+
        		 "left join ibmx_a07e6d02edaf552.peticion_pago_efectivo ppe on ppe.order_id=o.order_id "+
        		 "left join ibmx_a07e6d02edaf552.user us on us.id=ord.userid "+
				 "where o.user_atis = :codigo AND cast(v.fecha_de_llamada as date) BETWEEN :fechaIni AND :fechaFin "+ 
				 " and not v.estado_solicitud in('TÉCNICO ASIGNADO','SINFINALIZAR','SINFINALIZAR-OFFLINE') ", nativeQuery = true)
     List<Object[]> getReport(
            @Param("codigo") String codigo,
            @Param("fechaIni") Timestamp fechaIni,
            @Param("fechaFin") Timestamp fechaFin);

   /**
    * Returns the contract file names and types logged for one sale id, or an empty list when there
    * are none.
    */
   @Query(value = "select nombre_archivo, tipo from ibmx_a07e6d02edaf552.tdp_contrato_log "
				+ "where  id_visor= :idVenta", nativeQuery = true)
    List<Object[]> getContratos(@Param("idVenta") String idVenta);

    /**
     * Status colours from the REPORTCOLOR domain, ordered by auxiliar so callers get a stable
     * display order.
     */
    @Query(value = "select element, strvalue, strfilter from ibmx_a07e6d02edaf552.parameters "
				+ " where  domain = 'REPORTCOLOR' AND category = 'ESTADO' order by auxiliar asc", nativeQuery = true)
	List<Object[]> getColoresEstado();	
	
	/**
	 * Month colours; with no order by, row order is whatever the database returns.
	 */
	@Query(value = "select element, strvalue from ibmx_a07e6d02edaf552.parameters "
				+ " where  domain = 'REPORTCOLOR' AND category = 'MES'", nativeQuery = true)
    List<Object[]> getColoresMes();    
	
	/**
	 * Only IN_TOA and WO_COMPLETED rows come back, so one pedido can appear more than once, and
	 * codes with only other statuses are absent.
	 */
	@Query(value = "select peticion, status_toa from ibmx_a07e6d02edaf552.toa_status "
				+ " where  status_toa IN ('IN_TOA','WO_COMPLETED') AND peticion IN :codeList", nativeQuery = true)
    List<Object[]> getPedidosEstadosToa(@Param("codeList") List<String> codeList);

	/**
	 * A row counts when estado is true or null; rows with estado false are left out. The result is
	 * sorted by id.
	 */
	@Query(value = "select codigo_pedido, estado, tipo_caida from ibmx_a07e6d02edaf552.pedidos_en_caida "
				+ " where  codigo_pedido IN :codeList AND (estado = true OR estado is null) " 
				+ " order by id ", nativeQuery = true)
	List<Object[]> getPedidosEnCaida(@Param("codeList") List<String> codeList);

	/**
	 * Builds the report filter options as one union. Rows with filtro 'FILTRO' name the filters.
	 * The 'C' = 'S' guard is never true, so no F_CANAL header row is returned, while the F_SOCIO,
	 * F_CAMPANIA, F_OPERACIONCOMERCIAL, F_ZONA, F_ZONAL and F_PUNTOVENTA headers always are.
	 * reportTypeId 'S' adds canal values; 'C' adds socio, campaign and commercial-operation
	 * values; zona, zonal and punto de venta values come back for any input. For example, 'C'
	 * returns no F_CANAL rows at all. UNION removes duplicates, and ORDER BY 1 sorts by filtro.
	 */
	@Query(value = "SELECT 'FILTRO' as filtro, 'F_CANAL' as code, '' as label WHERE 'C' = 'S' "
				+ " UNION SELECT 'FILTRO' as filtro, 'F_SOCIO' as code, '' as label WHERE 'C' = 'C' "
				+ " UNION SELECT 'FILTRO' as filtro,  'F_CAMPANIA' as code, '' as label WHERE 'C' = 'C' "
				+ " UNION SELECT 'FILTRO' as filtro,  'F_OPERACIONCOMERCIAL' as code, '' as label WHERE 'C' = 'C' "
				+ " UNION SELECT 'FILTRO' as filtro,  'F_ZONA' as code, '' as label "
				+ " UNION SELECT 'FILTRO' as filtro,  'F_ZONAL' as code, '' as label "
				+ " UNION SELECT 'FILTRO' as filtro,  'F_PUNTOVENTA' as code, '' as label "
				+ " UNION SELECT DISTINCT 'F_CANAL' as filtro, UPPER(ibmx_a07e6d02edaf552.tdp_sales_agent.canal) as code, UPPER(ibmx_a07e6d02edaf552.tdp_sales_agent.canal) as label FROM ibmx_a07e6d02edaf552.tdp_sales_agent  WHERE :reportTypeId = 'S' "
				+ " UNION SELECT DISTINCT 'F_SOCIO' as filtro, UPPER(ibmx_a07e6d02edaf552.tdp_sales_agent.codatis) as code, UPPER(ibmx_a07e6d02edaf552.tdp_sales_agent.nombre||' '|| ibmx_a07e6d02edaf552.tdp_sales_agent.apepaterno||' '|| ibmx_a07e6d02edaf552.tdp_sales_agent.apematerno) as label FROM ibmx_a07e6d02edaf552.tdp_sales_agent  WHERE :reportTypeId = 'C' "
				+ " UNION SELECT DISTINCT 'F_CAMPANIA' as filtro, UPPER(ibmx_a07e6d02edaf552.tdp_order.product_campaing) as code, UPPER(ibmx_a07e6d02edaf552.tdp_order.product_campaing) as label FROM ibmx_a07e6d02edaf552.tdp_order WHERE :reportTypeId = 'C' " 
				+ " UNION SELECT DISTINCT 'F_OPERACIONCOMERCIAL' as filtro, UPPER(ibmx_a07e6d02edaf552.tdp_order.order_operation_commercial) as code, UPPER(ibmx_a07e6d02edaf552.tdp_order.order_operation_commercial) as label FROM ibmx_a07e6d02edaf552.tdp_order WHERE :reportTypeId = 'C' "
				+ " UNION SELECT DISTINCT 'F_ZONA' as filtro, UPPER(ibmx_a07e6d02edaf552.tdp_sales_agent.zona) as code, UPPER(ibmx_a07e6d02edaf552.tdp_sales_agent.zona) as label FROM ibmx_a07e6d02edaf552.tdp_sales_agent "
				+ " UNION SELECT DISTINCT 'F_ZONAL' as filtro, UPPER(ibmx_a07e6d02edaf552.tdp_sales_agent.zonal) as code, UPPER(ibmx_a07e6d02edaf552.tdp_sales_agent.zonal) as label FROM ibmx_a07e6d02edaf552.tdp_sales_agent "
				+ " UNION SELECT DISTINCT 'F_PUNTOVENTA' as filtro, UPPER(ibmx_a07e6d02edaf552.tdp_sales_agent.codpuntoventa) as code, UPPER(ibmx_a07e6d02edaf552.tdp_sales_agent.nompuntoventa) as label FROM ibmx_a07e6d02edaf552.tdp_sales_agent  ORDER BY 1", nativeQuery = true)
    List<Object[]> getFiltrosReporte(@Param("reportTypeId") String reportTypeId);
	 
	 /**
	  * tipoReporte picks which union branch yields rows, each row being (group, estado, qty). '1'
	  * counts sales per commercial operation and raw upper-cased status. '2' counts per operation
	  * after folding statuses into SOLICITADO, INGRESADO or CAIDA, and groups any unlisted status
	  * under a null estado. '3' counts per product type and raw status. Any other value returns an
	  * empty list. For example, under '2', PENDIENTE and ENVIANDO sales of one operation merge
	  * into a single SOLICITADO row.
	  */
	 @Query(value = "SELECT UPPER(ibmx_a07e6d02edaf552.tdp_order.order_operation_commercial) as operation_commercial, UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) as estado, count(ibmx_a07e6d02edaf552.tdp_visor.id_visor) as qty  "
				+ "FROM ibmx_a07e6d02edaf552.tdp_visor " 
				+ "JOIN ibmx_a07e6d02edaf552.tdp_order on ibmx_a07e6d02edaf552.tdp_visor.id_visor = ibmx_a07e6d02edaf552.tdp_order.order_id "
				+ "WHERE :tipoReporte='1' "
				+ "group by UPPER(ibmx_a07e6d02edaf552.tdp_order.order_operation_commercial), UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) "
				+ "UNION SELECT  UPPER(ibmx_a07e6d02edaf552.tdp_order.order_operation_commercial) as operation_commercial, "
				+ "CASE WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = 'PENDIENTE' THEN 'SOLICITADO' "
				+ "WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = 'PENDIENTE-PAGO' THEN 'SOLICITADO' "
				+ "WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = 'ENVIANDO' THEN 'SOLICITADO' "
				+ "WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = '' THEN 'SOLICITADO' "
				+ "WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = 'EN PROCESO' THEN 'SOLICITADO' "
				+ "WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = 'INGRESADO' THEN 'INGRESADO' "
				+ "WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = 'SEGUIMIENTO' THEN 'INGRESADO' "
				+ "WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = 'CAIDA' THEN 'CAIDA' "
				+ " END estado, count(ibmx_a07e6d02edaf552.tdp_visor.id_visor) as qty "
				+ "FROM ibmx_a07e6d02edaf552.tdp_visor "
				+ "JOIN ibmx_a07e6d02edaf552.tdp_order on ibmx_a07e6d02edaf552.tdp_visor.id_visor = ibmx_a07e6d02edaf552.tdp_order.order_id "
				+ "WHERE :tipoReporte= '2' "
				+ "group by  UPPER(ibmx_a07e6d02edaf552.tdp_order.order_operation_commercial),  "
				+ "CASE WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = 'PENDIENTE' THEN 'SOLICITADO' "
				+ "WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = 'PENDIENTE-PAGO' THEN 'SOLICITADO' "
				+ " WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = 'ENVIANDO' THEN 'SOLICITADO' "
				+ "WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = '' THEN 'SOLICITADO' "
				+ "WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = 'EN PROCESO' THEN 'SOLICITADO' "
				+ "WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = 'INGRESADO' THEN 'INGRESADO' "
				+ "WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = 'SEGUIMIENTO' THEN 'INGRESADO' "
				+ "WHEN UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) = 'CAIDA' THEN 'CAIDA' "
				+ "END "
				+ "UNION SELECT UPPER(ibmx_a07e6d02edaf552.tdp_order.product_type) as product, "
				+ " UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) as estado, count(ibmx_a07e6d02edaf552.tdp_visor.id_visor) as qty "
				+ "FROM ibmx_a07e6d02edaf552.tdp_visor " 
				+ "JOIN ibmx_a07e6d02edaf552.tdp_order on ibmx_a07e6d02edaf552.tdp_visor.id_visor = ibmx_a07e6d02edaf552.tdp_order.order_id  \n"
				+ "WHERE :tipoReporte = '3' "
				+ "group by UPPER(ibmx_a07e6d02edaf552.tdp_order.product_type), UPPER(ibmx_a07e6d02edaf552.tdp_visor.estado_solicitud) ", nativeQuery = true)
	List<Object[]> getDataReporte(@Param("tipoReporte") String tipoReporte);
	
	/**
	 * Positional binding: ?1 is orderId and ?2 is flagOffline, so arguments go in id-then-flag
	 * order.
	 */
	@Modifying
	@Query(value = "update Order o set o.offline = ?2 where o.id = ?1")
	void updateFlagOffline(String orderId, String flagOffline);
	
    /**
     * Returns 'SI' when minutes is 0, or when the minutes elapsed from registrationDate to
     * currentDate (cast to a timestamp) are at most minutes; otherwise it returns 'NO'. Example
     * with minutes 30 and registration at 10:00: currentDate 10:20 gives 20 and 'SI', while 10:45
     * gives 45 and 'NO'. Returns null when no order has the id.
     */
    @Query("select (CASE WHEN ?2 = 0 THEN 'SI' WHEN (extract(epoch from (cast(?3 as timestamp) - registrationDate) / 60 ) <= ?2) THEN 'SI' ELSE 'NO' END) from Order where id = ?1")
    public String getOrderValidaAudio(String id, Integer minutes, String currentDate);

	/**
	 * These four updates cover every combination of the biometric and required_contract_dig flags,
	 * each written as the string 'true' or 'false'.
	 */
	@Modifying
	@Query(value = "update Order o set o.biometric = 'true',o.required_contract_dig = 'true' where o.id = ?1")
	void updateBiometricAndContract(String idVentaFija);

	@Modifying
	@Query(value = "update Order o set o.biometric = 'true',o.required_contract_dig = 'false' where o.id = ?1")
	void updateBiometricWithoutContract(String idVentaFija);

	@Modifying
	@Query(value = "update Order o set o.biometric = 'false',o.required_contract_dig = 'true'  where o.id = ?1")
	void updateNoBiometricWithContract(String idVentaFija);

	@Modifying
	@Query(value = "update Order o set o.biometric = 'false',o.required_contract_dig = 'false'  where o.id = ?1")
	void updateNoBiometricNoContract(String idVentaFija);
}

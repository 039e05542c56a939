/*
 * Declares order operations whose bodies live in an implementing class. They cover visor
 * migrations between orders, visor status and agent updates, and report and tray loaders that
 * return DTOs instead of entities. Because OrderRepository extends this interface, Spring Data
 * merges these methods into that repository bean, and callers reach them through it.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import java.util.Date;
import java.util.List;

import pe.com.drabevex.ventafija.microservices.common.domain.dto.SaleFileReport;
import pe.com.drabevex.ventafija.microservices.common.domain.dto.SalesReport;
import pe.com.drabevex.ventafija.microservices.common.domain.dto.UserOrderResponse;
import pe.com.drabevex.ventafija.microservices.common.domain.entity.AgenVal;

public interface OrderRepositoryCustom {
	List<Object[]> spRetriveHdecData(String orderId);
	void spMigrateVisor(String idOrder);
	void spMigrateVisor(String idOrderAnterior, String idOrderNuevo);
	List<SalesReport> loadReporteVentaData(Date fecha, String canal, String socio, String zona, String puntoVenta);
	SalesReport loadSalesReportByOrderId(String idOrden);
	List<UserOrderResponse> spGetUserOrders(String userId, int days);
	List<SalesReport> loadBandejaVentasAudio(String canal, String socio, String zonal, String zona, String puntoVenta, String campania,
			Date fecha, Date fechaFin, String estado, String parametro);
	List<SaleFileReport> loadBandejaVentasArchivo(String idVenta, Date fechaIni, Date fechaFin, String parametro);
	boolean updateEstadoVisor(String orderId, String estado);
	AgenVal updateAgentPendienteVisor(String id, String codigo_pedido, String usuario_atis, String tipo);
	List<SalesReport> loadBandejaVentas(String estado, String canal, Date fechaInicio, Date fechaFin);
}

/*
 * Implements OrderRepositoryCustom over plain SQL on the visor, order and sales-agent tables;
 * Spring Data joins it to the OrderRepository bean. Filters of the report and tray loaders are
 * optional: a null or empty value leaves that filter out. Every value is bound as a parameter.
 */
package pe.com.drabevex.ventafija.microservices.common.dao.impl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import pe.com.drabevex.ventafija.microservices.common.dao.OrderRepositoryCustom;
import pe.com.drabevex.ventafija.microservices.common.domain.dto.SaleFileReport;
import pe.com.drabevex.ventafija.microservices.common.domain.dto.SalesReport;
import pe.com.drabevex.ventafija.microservices.common.domain.dto.UserOrderResponse;
import pe.com.drabevex.ventafija.microservices.common.domain.entity.AgenVal;
import pe.com.drabevex.ventafija.microservices.common.util.LogVass;

/**
 * Each report and tray loader copies SALES_REPORT into a fresh StringBuilder and then calls filter
 * and dateRange, which each append one AND clause and push its value onto a parallel list, so
 * placeholders and values stay in step. salesReports closes the query with its ORDER BY, logs it
 * and maps each row through salesReport by column position. Single-statement reads and writes use
 * fixed SQL. Each write either turns JdbcTemplate's updated-row count into a boolean or discards
 * it, and every SQL string is passed to LogVass.daoQuery before it runs.
 */
public class OrderRepositoryCustomImpl implements OrderRepositoryCustom {

	/**
	 * LogManager.getLogger() with no argument names the logger after this class.
	 */
	private static final Logger logger = LogManager.getLogger();

	/**
	 * The trailing WHERE 1 = 1 lets every optional filter start with AND without knowing whether
	 * it is the first. Column order is the contract with salesReport, which reads positions 1 to
	 * 15, so adding or moving a column needs the same change there. The inner join on tdp_order
	 * drops visor rows that have no order detail. The left joins keep sales whose order row or
	 * agent is absent, leaving statusaudio or the agent columns null.
	 */
	private static final String SALES_REPORT = "SELECT v.id_visor, v.cliente, v.dni, v.codigo_pedido, v.nombre_producto, "
			+ "v.estado_solicitud, o.order_operation_commercial, a.canal, o.user_atis, a.zona, a.zonal, a.codpuntoventa, "
			+ "o.product_campaing, v.fecha_grabacion, ord.statusaudio "
			+ "FROM ibmx_a07e6d02edaf552.tdp_visor v "
			+ "JOIN ibmx_a07e6d02edaf552.tdp_order o ON o.order_id = v.id_visor "
			+ "LEFT JOIN ibmx_a07e6d02edaf552.order ord ON ord.id = v.id_visor "
			+ "LEFT JOIN ibmx_a07e6d02edaf552.tdp_sales_agent a ON a.codatis = o.user_atis WHERE 1 = 1";

	/**
	 * Injected by Spring; every query and update in this class goes through it.
	 */
	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Override
	public List<Object[]> spRetriveHdecData(String orderId) {
		// Raw visor-plus-order view of one order; because of the inner JOIN, an id without a
		// tdp_order row yields an empty list.
		String sql = "SELECT v.id_visor, v.codigo_pedido, v.cliente, v.tipo_documento, v.dni, v.telefono, v.direccion, "
				+ "v.departamento, v.provincia, v.distrito, o.product_ps, o.product_nombre, o.order_operation_commercial, "
				+ "o.user_atis, v.estado_solicitud FROM ibmx_a07e6d02edaf552.tdp_visor v "
				+ "JOIN ibmx_a07e6d02edaf552.tdp_order o ON o.order_id = v.id_visor WHERE v.id_visor = ?";
		LogVass.daoQuery(logger, sql);
		return jdbcTemplate.query(sql, (rs, i) -> {
			// The array length comes from the result metadata, so it follows the fifteen selected
			// columns. JDBC columns are 1-based, hence c + 1 for slot c, and values keep their
			// driver types instead of being converted to String.
			Object[] row = new Object[rs.getMetaData().getColumnCount()];
			for (int c = 0; c < row.length; c++) {
				row[c] = rs.getObject(c + 1);
			}
			return row;
		}, orderId);
	}

	/**
	 * Creates the visor row of an order from its tdp_order detail, as a new PENDIENTE request;
	 * an order that already has its visor row is left as it is.
	 */
	@Override
	public void spMigrateVisor(String idOrder) {
		// INSERT ... SELECT copies the order's client, address and product fields and stamps now()
		// on all four dates. NOT EXISTS makes a repeat call insert nothing, and an id without a
		// tdp_order row also inserts nothing. The update count is discarded, so the caller cannot
		// tell which case happened.
		String sql = "INSERT INTO ibmx_a07e6d02edaf552.tdp_visor (id_visor, cliente, tipo_documento, dni, telefono, telefono2, "
				+ "correo, direccion, departamento, provincia, distrito, nombre_producto, producto, tipo_producto, "
				+ "operacion_comercial, estado_solicitud, fecha_grabacion, fecha_de_llamada, fecha_solicitado, visor_create) "
				+ "SELECT o.order_id, o.client_nombre, o.client_tipo_doc, o.client_numero_doc, o.client_telefono_1, "
				+ "o.client_telefono_2, o.client_email, o.address_direccion, o.address_departamento, o.address_provincia, "
				+ "o.address_distrito, o.product_nombre, o.product_ps, o.product_type, o.order_operation_commercial, "
				+ "'PENDIENTE', now(), now(), now(), now() FROM ibmx_a07e6d02edaf552.tdp_order o WHERE o.order_id = ? "
				+ "AND NOT EXISTS (SELECT 1 FROM ibmx_a07e6d02edaf552.tdp_visor v WHERE v.id_visor = o.order_id)";
		LogVass.daoQuery(logger, sql);
		jdbcTemplate.update(sql, idOrder);
	}

	/**
	 * Moves the visor row of the earlier order to the new order.
	 */
	@Override
	public void spMigrateVisor(String idOrderAnterior, String idOrderNuevo) {
		// The new id is passed first because the SET placeholder comes before the WHERE one. If no
		// row has the earlier id, nothing changes and no error is raised.
		String sql = "UPDATE ibmx_a07e6d02edaf552.tdp_visor SET id_visor = ?, visor_update = now() WHERE id_visor = ?";
		LogVass.daoQuery(logger, sql);
		jdbcTemplate.update(sql, idOrderNuevo, idOrderAnterior);
	}

	@Override
	public List<SalesReport> loadReporteVentaData(Date fecha, String canal, String socio, String zona, String puntoVenta) {
		StringBuilder sql = new StringBuilder(SALES_REPORT);
		List<Object> params = new ArrayList<>();
		// Unlike the other filters, fecha is required: its getTime() is called without a null
		// check. Casting both sides to date compares calendar days only, so a sale recorded late
		// at night matches a fecha holding midnight of that same day.
		sql.append(" AND cast(v.fecha_grabacion as date) = cast(? as date)");
		// java.util.Date is wrapped in a Timestamp so JDBC binds it with its time of day, which
		// the cast then drops.
		params.add(new Timestamp(fecha.getTime()));
		// Channel and zone match ignoring case, through upper() on both sides; socio and punto de
		// venta must match exactly.
		filter(sql, params, "upper(a.canal) = upper(?)", canal);
		filter(sql, params, "o.user_atis = ?", socio);
		filter(sql, params, "upper(a.zona) = upper(?)", zona);
		filter(sql, params, "a.codpuntoventa = ?", puntoVenta);
		return salesReports(sql, params);
	}

	@Override
	public SalesReport loadSalesReportByOrderId(String idOrden) {
		List<Object> params = new ArrayList<>();
		StringBuilder sql = new StringBuilder(SALES_REPORT);
		// A null or empty idOrden adds no condition, so the query then spans every sale and the
		// earliest one by recording date is returned.
		filter(sql, params, "v.id_visor = ?", idOrden);
		List<SalesReport> list = salesReports(sql, params);
		// Null when no sale has the id. If several joined rows match, the first one in
		// recording-date then id order wins.
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Orders the user registered in the last given number of days, newest first.
	 */
	@Override
	public List<UserOrderResponse> spGetUserOrders(String userId, int days) {
		// The window reaches back days times one day from now(): days = 7 keeps orders registered
		// in the last week, and days = 0 keeps only rows at or after the current instant. The left
		// join keeps orders without a visor row; their cliente, product and request status then
		// map to null.
		String sql = "SELECT ord.id, ord.status, ord.registrationdate, v.cliente, v.nombre_producto, v.estado_solicitud "
				+ "FROM ibmx_a07e6d02edaf552.order ord LEFT JOIN ibmx_a07e6d02edaf552.tdp_visor v ON v.id_visor = ord.id "
				+ "WHERE ord.userid = ? AND ord.registrationdate >= now() - ? * interval '1 day' ORDER BY ord.registrationdate DESC";
		LogVass.daoQuery(logger, sql);
		return jdbcTemplate.query(sql, (rs, i) -> {
			UserOrderResponse item = new UserOrderResponse();
			item.setOrderId(rs.getString(1));
			item.setStatus(rs.getString(2));
			item.setRegistrationDate(rs.getTimestamp(3));
			item.setCliente(rs.getString(4));
			item.setNombreProducto(rs.getString(5));
			item.setEstadoSolicitud(rs.getString(6));
			return item;
		}, userId, days);
	}

	/**
	 * Sales recorded between fecha and fechaFin that have an audio status; parametro, when
	 * given, is the audio status asked for.
	 */
	@Override
	public List<SalesReport> loadBandejaVentasAudio(String canal, String socio, String zonal, String zona, String puntoVenta,
			String campania, Date fecha, Date fechaFin, String estado, String parametro) {
		StringBuilder sql = new StringBuilder(SALES_REPORT);
		List<Object> params = new ArrayList<>();
		// Because the order table is left-joined, this also drops sales with no order row, whose
		// statusaudio comes back null.
		sql.append(" AND ord.statusaudio IS NOT NULL");
		dateRange(sql, params, "v.fecha_grabacion", fecha, fechaFin);
		filter(sql, params, "upper(a.canal) = upper(?)", canal);
		filter(sql, params, "o.user_atis = ?", socio);
		filter(sql, params, "upper(a.zonal) = upper(?)", zonal);
		filter(sql, params, "upper(a.zona) = upper(?)", zona);
		filter(sql, params, "a.codpuntoventa = ?", puntoVenta);
		filter(sql, params, "upper(o.product_campaing) = upper(?)", campania);
		filter(sql, params, "v.estado_solicitud = ?", estado);
		// parametro and estado are compared exactly, while canal, zonal, zona and campania ignore
		// case.
		filter(sql, params, "ord.statusaudio = ?", parametro);
		return salesReports(sql, params);
	}

	/**
	 * Contract files logged for sales recorded between fechaIni and fechaFin; idVenta narrows it
	 * to one sale and parametro to one file type.
	 */
	@Override
	public List<SaleFileReport> loadBandejaVentasArchivo(String idVenta, Date fechaIni, Date fechaFin, String parametro) {
		// The inner join on the visor means logged files whose sale has no visor row never appear.
		// WHERE 1 = 1 again lets each optional clause start with AND.
		StringBuilder sql = new StringBuilder("SELECT l.id_visor, l.nombre_archivo, l.tipo, v.fecha_grabacion "
				+ "FROM ibmx_a07e6d02edaf552.tdp_contrato_log l "
				+ "JOIN ibmx_a07e6d02edaf552.tdp_visor v ON v.id_visor = l.id_visor WHERE 1 = 1");
		List<Object> params = new ArrayList<>();
		// Clause order must equal parameter order. filter and dateRange append both together, so a
		// new condition must go through them or add its value at the same point.
		filter(sql, params, "l.id_visor = ?", idVenta);
		dateRange(sql, params, "v.fecha_grabacion", fechaIni, fechaFin);
		filter(sql, params, "l.tipo = ?", parametro);
		// l.id breaks ties between files of the same sale, so repeated calls list them in a stable
		// order.
		sql.append(" ORDER BY v.fecha_grabacion, l.id");
		LogVass.daoQuery(logger, sql.toString());
		return jdbcTemplate.query(sql.toString(), (rs, i) -> {
			SaleFileReport item = new SaleFileReport();
			item.setIdVenta(rs.getString(1));
			item.setNombreArchivo(rs.getString(2));
			item.setTipo(rs.getString(3));
			item.setFechaGrabacion(rs.getTimestamp(4));
			return item;
		}, params.toArray());
	}

	/**
	 * Sets the request status of a visor row, keeping the former one in estado_anterior; false
	 * when no visor row has that id.
	 */
	@Override
	public boolean updateEstadoVisor(String orderId, String estado) {
		// estado_anterior is set from estado_solicitud before the new value is written, so it
		// keeps the previous status. A row in state A updated to B ends with anterior A and
		// solicitud B; repeating B then makes both B.
		String sql = "UPDATE ibmx_a07e6d02edaf552.tdp_visor SET estado_anterior = estado_solicitud, estado_solicitud = ?, "
				+ "visor_update = now() WHERE id_visor = ?";
		LogVass.daoQuery(logger, sql);
		// Only a count above zero counts as success; an unknown id returns false without an error.
		return jdbcTemplate.update(sql, estado, orderId) > 0;
	}

	/**
	 * Marks the visor row as pending of the given type with its order code, only when the sale
	 * belongs to the ATIS user; the result tells whether the row was updated.
	 */
	@Override
	public AgenVal updateAgentPendienteVisor(String id, String codigo_pedido, String usuario_atis, String tipo) {
		// The EXISTS guard limits the update to a sale whose tdp_order row carries this ATIS user,
		// so for another user's sale zero rows change. Arguments follow placeholder order: tipo
		// into agent_pending, then codigo_pedido, id and usuario_atis.
		String sql = "UPDATE ibmx_a07e6d02edaf552.tdp_visor v SET agent_pending = ?, codigo_pedido = ?, visor_update = now() "
				+ "WHERE v.id_visor = ? AND EXISTS (SELECT 1 FROM ibmx_a07e6d02edaf552.tdp_order o "
				+ "WHERE o.order_id = v.id_visor AND o.user_atis = ?)";
		LogVass.daoQuery(logger, sql);
		// The returned AgenVal echoes the inputs, not database values; only actualizado reflects
		// what the update did.
		AgenVal agenVal = new AgenVal();
		agenVal.setId(id);
		agenVal.setCodigoPedido(codigo_pedido);
		agenVal.setUsuarioAtis(usuario_atis);
		agenVal.setTipo(tipo);
		agenVal.setActualizado(jdbcTemplate.update(sql, tipo, codigo_pedido, id, usuario_atis) > 0);
		return agenVal;
	}

	@Override
	public List<SalesReport> loadBandejaVentas(String estado, String canal, Date fechaInicio, Date fechaFin) {
		StringBuilder sql = new StringBuilder(SALES_REPORT);
		List<Object> params = new ArrayList<>();
		// Every filter here is optional: with all four values null, the tray returns every sale of
		// the report.
		filter(sql, params, "v.estado_solicitud = ?", estado);
		filter(sql, params, "upper(a.canal) = upper(?)", canal);
		dateRange(sql, params, "v.fecha_grabacion", fechaInicio, fechaFin);
		return salesReports(sql, params);
	}

	/**
	 * Appends one condition and one value together, so each condition must hold exactly one ?
	 * placeholder. An empty string is skipped like null, but a blank such as a single space still
	 * filters.
	 */
	private void filter(StringBuilder sql, List<Object> params, String condition, String value) {
		if (value != null && !value.isEmpty()) {
			sql.append(" AND ").append(condition);
			params.add(value);
		}
	}

	/**
	 * Both dates are whole days: fin is included up to its last moment.
	 */
	private void dateRange(StringBuilder sql, List<Object> params, String column, Date inicio, Date fin) {
		if (inicio != null) {
			sql.append(" AND cast(").append(column).append(" as date) >= cast(? as date)");
			params.add(new Timestamp(inicio.getTime()));
		}
		if (fin != null) {
			sql.append(" AND cast(").append(column).append(" as date) <= cast(? as date)");
			params.add(new Timestamp(fin.getTime()));
		}
	}

	private List<SalesReport> salesReports(StringBuilder sql, List<Object> params) {
		// Must run after every filter, because the ORDER BY has to close the statement, and only
		// once per builder: a second call appends a second ORDER BY.
		sql.append(" ORDER BY v.fecha_grabacion, v.id_visor");
		LogVass.daoQuery(logger, sql.toString());
		return jdbcTemplate.query(sql.toString(), (rs, i) -> salesReport(rs), params.toArray());
	}

	/**
	 * Reads by position in SALES_REPORT's select list. estado comes from estado_solicitud, socio
	 * from the order's user_atis, campania from product_campaing, and statusAudio from the
	 * left-joined order, so it is null when that row is absent.
	 */
	private SalesReport salesReport(ResultSet rs) throws SQLException {
		SalesReport item = new SalesReport();
		item.setIdVisor(rs.getString(1));
		item.setCliente(rs.getString(2));
		item.setDni(rs.getString(3));
		item.setCodigoPedido(rs.getString(4));
		item.setNombreProducto(rs.getString(5));
		item.setEstado(rs.getString(6));
		item.setOperacionComercial(rs.getString(7));
		item.setCanal(rs.getString(8));
		item.setSocio(rs.getString(9));
		item.setZona(rs.getString(10));
		item.setZonal(rs.getString(11));
		item.setPuntoVenta(rs.getString(12));
		item.setCampania(rs.getString(13));
		item.setFechaGrabacion(rs.getTimestamp(14));
		item.setStatusAudio(rs.getString(15));
		return item;
	}
}

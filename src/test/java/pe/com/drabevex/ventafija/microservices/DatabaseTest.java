/*
 * Integration tests that start the whole Spring context and run its repositories and DAOs against
 * a real database schema, reached through the S prefix. Before each test the listed tables are
 * emptied. Each test then seeds rows with plain JdbcTemplate inserts, calls the bean under test
 * and checks either its return value or row counts taken through the count helper on the same
 * schema. The sale helper writes three rows sharing one id, which the order repository queries
 * join. Tests share nothing but the database, so they depend on the cleanup rather than on run
 * order.
 */
package pe.com.drabevex.ventafija.microservices;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import pe.com.drabevex.ventafija.microservices.common.clients.arpu.OffersApiCalculadoraArpuResponseBody;
import pe.com.drabevex.ventafija.microservices.common.dao.*;
import pe.com.drabevex.ventafija.microservices.common.dao.impl.KafkaRepoDao;
import pe.com.drabevex.ventafija.microservices.common.dao.impl.TdpVisorRepositoryImpl;
import pe.com.drabevex.ventafija.microservices.common.domain.dto.SalesReport;
import pe.com.drabevex.ventafija.microservices.common.domain.entity.KafkaCont;
import pe.com.drabevex.ventafija.microservices.common.dto.ServiceCallEvent;
import pe.com.drabevex.ventafija.microservices.common.dto.ServiceCallEventUpfront;
import pe.com.drabevex.ventafija.microservices.domain.InventarioPuntosVentaResponseData;
import pe.com.drabevex.ventafija.microservices.repository.InventarioPuntosVentaDao;
import tdp.trace.main.TrazabilidadApplication;

@SpringBootTest(classes = TrazabilidadApplication.class)
class DatabaseTest {

	/**
	 * Schema qualifier put before every table name in the raw SQL here; the trailing dot separates
	 * it from the table name, so it must stay.
	 */
	private static final String S = "ibmx_a07e6d02edaf552.";

	@Autowired private JdbcTemplate jdbc;
	@Autowired private InventarioPuntosVentaDao inventarioDao;
	@Autowired private ServiceCallEventsDao serviceCallEventsDao;
	@Autowired private KafkaRepoDao kafkaRepoDao;
	@Autowired private TdpVisorRepositoryImpl tdpVisorRepository;
	@Autowired private OrderRepository orderRepository;
	@Autowired private ParametersRepository parametersRepository;
	@Autowired private CuponesRepository cuponesRepository;
	@Autowired private TdpUbigeoEquivRepository ubigeoRepository;
	@Autowired private BiometriaParamRepository biometriaParamRepository;
	@Autowired private LoginConvergenciaRepository loginRepository;
	@Autowired private PPEfectivoRepository ppEfectivoRepository;
	@Autowired private TdpServiceClientRepository serviceClientRepository;

	@BeforeEach
	void clean() {
		// Tables emptied before each test so counts start from zero; "order" is quoted because
		// ORDER is a reserved SQL word. inventario_puntos_venta and tdp_contrato_log are not
		// listed: the inventory test relies on each load replacing the table's rows, and the
		// contract-log rows are deleted inside their own test.
		for (String t : new String[] { "tdp_visor", "tdp_order", "\"order\"", "tdp_sales_agent", "tdp_catalog",
				"kafka_contingency", "parameters", "tdp_automatizador_cupones", "service_call_events",
				"service_call_events_upfront", "tdp_ubigeo_equiv", "tdp_biometria_parameters", "tdp_login_convergencia",
				"peticion_pago_efectivo", "tdp_service_client" }) {
			// Concatenation is used because JDBC cannot bind a table name as a parameter; only the
			// fixed names above reach it.
			jdbc.update("delete from " + S + t);
		}
	}

	/**
	 * Builds an inventory row that varies only in codsap; its file name equals the one the test
	 * passes to the DAO.
	 */
	static InventarioPuntosVentaResponseData invent(String codsap) {
		InventarioPuntosVentaResponseData d = new InventarioPuntosVentaResponseData();
		d.setFileName("inv.txt");
		d.setCodsap(codsap);
		d.setQuantity1(3);
		return d;
	}

	@Test
	void inventoryLoadReplacesTheRowsAndCountsTheInserts() throws Exception {
		// Each load replaces what the table held: loading A1 and A2 reports 2 inserts, then
		// loading only B1 reports 1 and leaves B1 as the sole row.
		assertEquals(2, inventarioDao.InventarioPuntosVent(Arrays.asList(invent("A1"), invent("A2")), "inv.txt").getTotalInsert());
		assertEquals(1, inventarioDao.InventarioPuntosVent(Arrays.asList(invent("B1")), "inv.txt").getTotalInsert());
		assertEquals(1, count("inventario_puntos_venta where codsap = 'B1'"));
		// A 60-character codsap, made by turning the 60 NUL chars of a fresh array into X; the
		// load is expected to fail on it.
		String tooLong = new String(new char[60]).replace('\0', 'X');
		// The project's own Exception type, written in full so it is not confused with
		// java.lang.Exception. Afterwards B1 is still the only row, so the valid C1 in the same
		// batch is not kept and the earlier contents survive.
		assertThrows(pe.com.drabevex.ventafija.microservices.common.util.exception.Exception.class,
				() -> inventarioDao.InventarioPuntosVent(Arrays.asList(invent("C1"), invent(tooLong)), "inv.txt"));
		assertEquals(1, count("inventario_puntos_venta where codsap = 'B1'"));
		assertEquals(1, count("inventario_puntos_venta"));
		// An empty list still clears the table: 0 inserts and 0 rows afterwards.
		assertEquals(0, inventarioDao.InventarioPuntosVent(Collections.emptyList(), "inv.txt").getTotalInsert());
		assertEquals(0, count("inventario_puntos_venta"));
	}

	@Test
	void serviceCallEventsAreWrittenAndUpfrontRowsMarkedPaid() {
		ServiceCallEvent event = new ServiceCallEvent();
		event.setUsername("u1");
		event.setOrderId("O1");
		// The stored event carries tag SERVICE_CALL, which the test never set, next to the
		// username and order id.
		serviceCallEventsDao.registerEvent(event);
		assertEquals(1, count("service_call_events where tag = 'SERVICE_CALL' and username = 'u1' and orderid = 'O1'"));

		ServiceCallEventUpfront upfront = new ServiceCallEventUpfront();
		upfront.setCip("CIP1");
		upfront.setUserName("Ana");
		serviceCallEventsDao.registerEventUpfront(upfront);
		// A newly registered upfront row starts as Pendiente; quoted column names are
		// case-sensitive, so they must keep this exact case.
		assertEquals(1, count("service_call_events_upfront where cip = 'CIP1' and \"ESTADO\" = 'Pendiente'"));
		upfront.setFechaPago("2026-12-01");
		upfront.setLugarPago("Agente");
		serviceCallEventsDao.updateEventUpfront(upfront);
		assertEquals(1, count("service_call_events_upfront where cip = 'CIP1' and \"ESTADO\" = 'Pagado' and \"lugarPago\" = 'Agente'"));
	}

	@Test
	void arpuCalculatorListsMigrationOffersInPriorityOrder() {
		assertTrue(serviceCallEventsDao.consultaCalculadora("999").isEmpty());
		// Four catalog rows inserted out of priority order, so the result order must come from the
		// query: three Migracion rows with priorities 2, 1 and 3, and one Alta row that the lookup
		// leaves out, giving 3 offers.
		String insert = "insert into " + S + "tdp_catalog (commercialoperation, canal, productcode, productname, prodcategorycode, "
				+ "price, internetspeed, bloquetv, svalinea, svainternet, priority) values (?,?,?,?,?,?,?,?,?,?,?)";
		jdbc.update(insert, "Migracion", "Todos", "P2", "Duo", "C2", "99", "200", "HD", "SVALINEA1", "", 2);
		jdbc.update(insert, "Migracion", "Todos", "P1", "Trio", "C1", "150", "300", "TV01", "", "", 1);
		jdbc.update(insert, "Alta", "Todos", "P0", "Alta", "C0", "50", "100", "", "", "", 0);
		jdbc.update(insert, "Migracion", "Todos", "P3", "Solo", "C3", "70", "50", null, null, "SVAINTERNET1", 3);
		List<OffersApiCalculadoraArpuResponseBody> offers = serviceCallEventsDao.consultaCalculadora("999");
		assertEquals(3, offers.size());
		assertEquals(Arrays.asList("P1", "P2"), Arrays.asList(offers.get(0).getProductoDestinoPs(), offers.get(1).getProductoDestinoPs()));
		// P1's TV01 sits in bloquetv with empty SVA columns and its SVAs are null here, while P2
		// gets its svalinea and P3 its svainternet value.
		assertNull(offers.get(0).getSVAs());
		assertEquals("SVALINEA1", offers.get(1).getSVAs());
		assertEquals("SVAINTERNET1", offers.get(2).getSVAs());

		// With the current product and its description given, the same three offers come back, but
		// P1's SVAs now show its bloquetv value TV01.
		offers = serviceCallEventsDao.consultaCalculadora("999", "P0", "Alta 100");
		assertEquals(3, offers.size());
		assertEquals("TV01", offers.get(0).getSVAs());
		assertEquals("SVAINTERNET1", offers.get(2).getSVAs());
		// Neither asserted value equals the stored column (P1's price is 150, P2's speed 200), so
		// this overload derives them rather than copying the row.
		assertEquals("50", offers.get(0).getRentaTotal());
		assertEquals("100000", offers.get(1).getInternet());
	}

	@Test
	void kafkaContingencyRowsAreStoredAndFoundByVisor() {
		KafkaCont row = new KafkaCont();
		row.setKafkaMessage("msg");
		row.setKafkaEstate(true);
		row.setId_visor("V1");
		row.setModulo("ms-ne-vf-backend");
		// Setting kafkaEstate to null makes the second insert throw, and the lookup still finding
		// one row shows that failed insert stored nothing.
		kafkaRepoDao.insertKafkaRow(row);
		row.setKafkaEstate(null);
		assertThrows(RuntimeException.class, () -> kafkaRepoDao.insertKafkaRow(row));
		List<KafkaCont> rows = kafkaRepoDao.consultaDuplicadoKafkaRow("V1");
		assertEquals(1, rows.size());
		assertTrue(rows.get(0).getKafkaEstate());
		assertTrue(kafkaRepoDao.consultaDuplicadoKafkaRow("V2").isEmpty());
	}

	/**
	 * Seeds one sale as visor, tdp_order and "order" rows sharing the id; both dates use now(), so
	 * the queries given today's date find it, and every sale belongs to user1.
	 */
	void sale(String id, String estado, String atis, String audio) {
		jdbc.update("insert into " + S + "tdp_visor (id_visor, back, cliente, estado_solicitud, fecha_grabacion) values (?,?,?,?,now())",
				id, "B", "Cliente " + id, estado);
		jdbc.update("insert into " + S + "tdp_order (order_id, user_atis, product_nombre, client_numero_doc) values (?,?,?,?)",
				id, atis, "Trio", "123");
		jdbc.update("insert into " + S + "\"order\" (id, status, statusaudio, userid, registrationdate) values (?,?,?,?,now())",
				id, "OK", audio, "user1");
	}

	@Test
	void visorRowsAndOrderOperationsWork() {
		// AT1 is the only agent with canal, zone and point of sale, so only V1, whose order
		// carries AT1, can match the report filters.
		jdbc.update("insert into " + S + "tdp_sales_agent (codatis, canal, zona, codpuntoventa) values ('AT1','PRESENCIAL','LIMA','PV1')");
		sale("V1", "PENDIENTE", "AT1", "OK");
		sale("V2", "CAIDA", "AT2", null);
		assertEquals("B", tdpVisorRepository.getParameter("V1").get(0).getBack());
		assertTrue(tdpVisorRepository.getParameter("X").isEmpty());

		assertEquals(1, orderRepository.spRetriveHdecData("V1").size());
		// The state update gives true for an existing visor and false for an unknown id, and keeps
		// the former state: V1's estado_anterior becomes PENDIENTE.
		assertTrue(orderRepository.updateEstadoVisor("V1", "INGRESADO"));
		assertFalse(orderRepository.updateEstadoVisor("X", "INGRESADO"));
		assertEquals("PENDIENTE", jdbc.queryForObject("select estado_anterior from " + S + "tdp_visor where id_visor = 'V1'", String.class));
		// Succeeds for V1 but not for V2, which differs in both state and agent; the stored PED1
		// then shows up as the report's order code.
		assertTrue(orderRepository.updateAgentPendienteVisor("V1", "PED1", "AT1", "AGENTE").getActualizado());
		assertFalse(orderRepository.updateAgentPendienteVisor("V2", "PED2", "AT1", "AGENTE").getActualizado());

		Date today = new Date();
		// Lower-case presencial still matches the agent's PRESENCIAL canal, giving the single row
		// V1.
		List<SalesReport> report = orderRepository.loadReporteVentaData(today, "presencial", null, "LIMA", "PV1");
		assertEquals(1, report.size());
		assertEquals("PED1", report.get(0).getCodigoPedido());
		assertEquals("CAIDA", orderRepository.loadSalesReportByOrderId("V2").getEstado());
		assertNull(orderRepository.loadSalesReportByOrderId("X"));
		// Only today's date range and audio status OK are given, and only V1 has that status.
		assertEquals(1, orderRepository.loadBandejaVentasAudio(null, null, null, null, null, null, today, today, null, "OK").size());
		assertEquals(2, orderRepository.loadBandejaVentas(null, null, today, today).size());
		assertEquals(1, orderRepository.loadBandejaVentas("CAIDA", null, null, null).size());
		assertEquals(2, orderRepository.spGetUserOrders("user1", 1).size());

		// The PDF type filter picks c.pdf out of V1's two files; the rows are removed right away
		// because the cleanup does not cover this table.
		jdbc.update("insert into " + S + "tdp_contrato_log (id_visor, nombre_archivo, tipo) values ('V1','c.pdf','PDF'), ('V1','a.wav','AUDIO')");
		assertEquals("c.pdf", orderRepository.loadBandejaVentasArchivo("V1", today, today, "PDF").get(0).getNombreArchivo());
		jdbc.update("delete from " + S + "tdp_contrato_log");

		// The two-argument form leaves a visor row under V3; the one-argument form builds V4's
		// visor row from its tdp_order row alone, with the client name and state PENDIENTE.
		orderRepository.spMigrateVisor("V2", "V3");
		assertEquals(1, count("tdp_visor where id_visor = 'V3'"));
		jdbc.update("insert into " + S + "tdp_order (order_id, client_nombre, product_nombre) values ('V4','Luis','Duo')");
		orderRepository.spMigrateVisor("V4");
		assertEquals(1, count("tdp_visor where id_visor = 'V4' and cliente = 'Luis' and estado_solicitud = 'PENDIENTE'"));
		assertEquals("SI", orderRepository.getOrderValidaAudio("V1", 0, "2026-01-01 00:00:00"));
	}

	@Test
	void parametersAndCouponsAreReadAndUpdated() {
		jdbc.update("insert into " + S + "parameters (domain, category, element, strvalue, auxiliar) values "
				+ "('D','C','E','v1',2), ('D','C','E','v2',1)");
		// The single lookup is expected to give v1 although v2 has the lower auxiliar, while the
		// ordered list puts v2 first.
		assertEquals("v1", parametersRepository.findOneByDomainAndCategoryAndElement("D", "C", "E").getStrvalue());
		assertNull(parametersRepository.findOneByDomainAndCategoryAndElement("D", "C", "X"));
		assertEquals("v2", parametersRepository.findByDomainAndCategoryOrderByAuxiliarAsc("D", "C").get(0).getStrvalue());

		jdbc.update("insert into " + S + "tdp_automatizador_cupones (id, domain, category, auxiliar, utilizados) values "
				+ "(1,'CUP','A',2,0), (2,'CUP','B',1,0), (3,'OTRO','A',0,0)");
		// Among CUP coupons, id 2 (auxiliar 1) comes before id 1 (auxiliar 2).
		assertEquals(Integer.valueOf(2), cuponesRepository.findByDomainAndCategoryOrderByAuxiliarAsc("CUP").get(0).getId());
		// True for an existing id, false for the missing id 9; the count confirms 5 was written.
		assertTrue(cuponesRepository.updateCuponesUtilizados(1, 5));
		assertFalse(cuponesRepository.updateCuponesUtilizados(9, 5));
		assertEquals(1, count("tdp_automatizador_cupones where id = 1 and utilizados = 5"));
	}

	@Test
	void referenceDataQueriesRunOnTheSchema() {
		jdbc.update("insert into " + S + "tdp_ubigeo_equiv (dep_name_inei, prov_name_inei, dis_name_inei) values ('APURIMAC','ABANCAY','TAMBURCO')");
		// Stored names are upper case without accents, yet Apurímac with an accent and lower-case
		// abancay still match.
		assertTrue(ubigeoRepository.getUbigeoAutomatizadorByNames("Apurímac", "abancay", "Tamburco") != null);
		jdbc.update("insert into " + S + "tdp_biometria_parameters (id, zonal, canal, operacion_comercial, porcentaje_ventas) values (1,'LIMA','C','ALTA,PORTA',50)");
		// The stored list ALTA,PORTA is found by ALTA alone.
		assertEquals("ALTA,PORTA", biometriaParamRepository.findByZonalAndCanalAndOperacionComercial("LIMA", "C", "ALTA").getOp_comercial());
		jdbc.update("insert into " + S + "tdp_login_convergencia (pto_venta) values ('PV1')");
		assertTrue(loginRepository.findAccessByPtoVenta("PV1") != null);
		jdbc.update("insert into " + S + "peticion_pago_efectivo (id, order_id, codpago) values ('P1','O1','CIP9')");
		// Looked up with O1, the order_id, not the row id P1.
		assertEquals("CIP9", ppEfectivoRepository.findOneById("O1").getCodPago());
		jdbc.update("insert into " + S + "tdp_service_client (id, client_tipo_doc, client_document, product_type) values ('S1','DNI','1','TV')");
		assertEquals(1, serviceClientRepository.findAllByProductTypeAndClientTipoDocAndClientDocument("TV", "DNI", "1").size());
		assertNull(orderRepository.loadId("X"));
		// These calls assert nothing; they only have to run on the schema without throwing.
		orderRepository.getColoresEstado();
		orderRepository.getFiltrosReporte("C");
		orderRepository.getDataReporte("2");
		orderRepository.getReport("AT1", new java.sql.Timestamp(0), new java.sql.Timestamp(System.currentTimeMillis()));
		orderRepository.getPedidosEnCaida(Arrays.asList("P1"));
	}

	/**
	 * The argument is the query's tail after the prefix, so it starts with a bare table name and
	 * may add a where clause, as in "tdp_visor where id_visor = 'V3'".
	 */
	private int count(String from) {
		return jdbc.queryForObject("select count(*) from " + S + from, Integer.class);
	}
}

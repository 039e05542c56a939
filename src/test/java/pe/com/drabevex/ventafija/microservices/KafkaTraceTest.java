/*
 * Integration tests for the Kafka trace path, run against a real database and broker. Each test
 * seeds visor and order rows, calls KafkaService.sendMessageToKafka and then polls
 * kafka_contingency, where the service records the pipe-delimited message and the send outcome;
 * the row may appear after the call returns. Where the topic itself is checked, a consumer taken
 * from SimpleKafkaConsumer reads records back from the start of the topic. One test swaps
 * TrazabilityProducer's static bootstrap address and restores it in finally, because later tests
 * use the same field.
 */
package pe.com.drabevex.ventafija.microservices;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;

import pe.com.drabevex.ventafija.microservices.common.services.KafkaService;
import tdp.trace.Util.PropertiesUtil;
import tdp.trace.domain.KafkaProcedureResponse;
import tdp.trace.main.SimpleKafkaConsumer;
import tdp.trace.main.TrazabilityProducer;
import tdp.trace.main.TrazabilidadApplication;

/** Runs against the broker that scripts/services.sh starts on localhost:9092. */
@SpringBootTest(classes = TrazabilidadApplication.class)
class KafkaTraceTest {

	private static final String S = "ibmx_a07e6d02edaf552.";
	/**
	 * Read from kafka.properties once at class load; BOOTSTRAP is also what the unreachable-broker
	 * test writes back into the producer.
	 */
	private static final String TOPIC = PropertiesUtil.getPropertyFromFile("kafka.properties", "kafka.topic.appfija");
	private static final String BOOTSTRAP = PropertiesUtil.getPropertyFromFile("kafka.properties", "kafka.bootstrap.servers");

	@Autowired private JdbcTemplate jdbc;
	@Autowired private KafkaService kafkaService;

	@BeforeEach
	void clean() {
		for (String t : new String[] { "tdp_visor", "tdp_order", "\"order\"", "kafka_contingency", "peticion_pago_efectivo" }) {
			jdbc.update("delete from " + S + t);
		}
	}

	private void order(String id, String estado, String payMethod) {
		jdbc.update("insert into " + S + "tdp_visor (id_visor, cliente, estado_solicitud) values (?, 'Ana', ?)", id, estado);
		jdbc.update("insert into " + S + "tdp_order (order_id, product_pay_method, client_email) values (?, ?, 'ana@x.pe')", id, payMethod);
		jdbc.update("insert into " + S + "\"order\" (id, price) values (?, 99.90)", id);
	}

	private Map<String, Object> contingencyRow(String idVisor) throws InterruptedException {
		// Up to 900 tries 100 ms apart, about 90 seconds, returning the first row found.
		for (int i = 0; i < 900; i++) {
			List<Map<String, Object>> rows = jdbc.queryForList("select * from " + S + "kafka_contingency where id_visor = ?", idVisor);
			if (!rows.isEmpty()) {
				return rows.get(0);
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no contingency row for " + idVisor);
	}

	@SuppressWarnings("unchecked")
	private static KafkaConsumer<String, String> consumer() throws Exception {
		Properties props = new Properties();
		props.put("bootstrap.servers", BOOTSTRAP);
		// A fresh random group has no committed offsets, so with earliest reset the consumer reads
		// from the topic's start and also sees records sent before its first poll.
		props.put("group.id", UUID.randomUUID().toString());
		props.put("auto.offset.reset", "earliest");
		props.put("key.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");
		props.put("value.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");
		// The private consumer SimpleKafkaConsumer builds is taken by reflection, so the tests
		// check the subscription that class sets up; callers must close it.
		Field field = SimpleKafkaConsumer.class.getDeclaredField("kafkaConsumer");
		field.setAccessible(true);
		return (KafkaConsumer<String, String>) field.get(new SimpleKafkaConsumer(TOPIC, props));
	}

	private static String readBack(KafkaConsumer<String, String> consumer, String needle) {
		// Polls in 500 ms steps for up to 30 seconds; since reading starts at the earliest offset,
		// records from earlier runs are scanned too.
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofMillis(500))) {
				if (record.value().contains(needle)) {
					return record.value();
				}
			}
		}
		throw new AssertionError("no record with " + needle + " on " + TOPIC);
	}

	@Test
	void orderTraceIsPutOnTheTopicAndRecorded() throws Exception {
		// The nanoTime suffix keeps the id from matching records left on the topic by earlier
		// runs.
		String id = "K" + System.nanoTime();
		order(id, "INGRESADO", "CONTADO");
		jdbc.update("insert into " + S + "peticion_pago_efectivo (id, order_id, codpago) values ('P1', ?, 'CIP77')", id);
		try (KafkaConsumer<String, String> consumer = consumer()) {
			kafkaService.sendMessageToKafka(id, "ms-ne-vf-backend");
			Map<String, Object> row = contingencyRow(id);
			assertEquals(true, row.get("kafka_estate"));
			assertEquals("1", row.get("num_offset"));
			assertEquals("Se guardo correctamente la informacion", row.get("des_message"));
			assertEquals("", row.get("estado_solicitud"));
			assertEquals("ms-ne-vf-backend", row.get("modulo"));
			// Wrapping the id in pipes makes it match only as a whole field; the record must equal
			// the message stored in the contingency row.
			String record = readBack(consumer, "|" + id + "|");
			assertEquals(row.get("kafka_message"), record);
			assertTrue(record.startsWith("VENTASFIJA_PARKUR|TGESTIONA_FVD|" + id + "|Ana|"), record);
			// INGRESADO with CONTADO goes out as PENDIENTE-PAGO, and the CIP from
			// peticion_pago_efectivo is followed by a comma.
			assertTrue(record.contains("|PENDIENTE-PAGO|") && record.contains("|ana@x.pe|") && record.contains("|99.90|"), record);
			assertTrue(record.contains("|CIP77,"), record);
		}
	}

	@Test
	void missingVisorStillRecordsTheContingencyRow() throws Exception {
		// Nothing is seeded, yet a row is still recorded with the header and id in its message and
		// null state, offset and result text.
		kafkaService.sendMessageToKafka("NOVISOR", "ms-ne-vf-backend");
		Map<String, Object> row = contingencyRow("NOVISOR");
		assertNull(row.get("kafka_estate"));
		assertNull(row.get("num_offset"));
		assertNull(row.get("des_message"));
		assertTrue(((String) row.get("kafka_message")).startsWith("VENTASFIJA_PARKUR|TGESTIONA_FVD|NOVISOR|"));
	}

	@Test
	void unreachableBrokerIsRecordedAsTheServiceError() throws Exception {
		order("SINBROKER", "INGRESADO", "CUOTAS");
		try {
			// Nothing listens on localhost:1, so the send fails; the field is static, which is why
			// finally restores it.
			ReflectionTestUtils.setField(TrazabilityProducer.class, "kafkaBootstrapServers", "localhost:1");
			kafkaService.sendMessageToKafka("SINBROKER", "ms-ne-vf-backend");
			Map<String, Object> row = contingencyRow("SINBROKER");
			assertEquals(false, row.get("kafka_estate"));
			assertEquals("0", row.get("num_offset"));
			assertTrue(((String) row.get("des_message")).startsWith("Error en el servicio kafka = "), (String) row.get("des_message"));
		} finally {
			ReflectionTestUtils.setField(TrazabilityProducer.class, "kafkaBootstrapServers", BOOTSTRAP);
		}
	}

	@Test
	void requestStatusFollowsPaymentMethodAndModule() throws Exception {
		// Each case is payment method, visor state, module and expected status: CONTADO with CAIDA
		// gives PAGADO under the PAGOEFECTIVO module but stays CAIDA under ms-ne-vf-backend,
		// CUOTAS with INGRESADO gives PENDIENTE, and an unknown module leaves INGRESADO.
		String[][] cases = { { "CONTADO", "CAIDA", "MS-NE-VF-BACKEND-PAGOEFECTIVO", "PAGADO" },
				{ "CONTADO", "CAIDA", "ms-ne-vf-backend", "CAIDA" }, { "CUOTAS", "INGRESADO", "ms-ne-vf-backend", "PENDIENTE" },
				{ "CUOTAS", "CAIDA", "ms-ne-vf-backend", "CAIDA" }, { "CONTADO", "INGRESADO", "otro", "INGRESADO" } };
		// All sends go out before any check, so their waits overlap.
		for (int i = 0; i < cases.length; i++) {
			order("E" + i, cases[i][1], cases[i][0]);
			kafkaService.sendMessageToKafka("E" + i, cases[i][2]);
		}
		for (int i = 0; i < cases.length; i++) {
			String message = (String) contingencyRow("E" + i).get("kafka_message");
			// The status is field 16 counting from zero; the -1 limit keeps trailing empty fields.
			assertEquals(cases[i][3], message.split("\\|", -1)[16], message);
		}
	}

	@Test
	void forwardedPayloadIsReadBackBySimpleKafkaConsumer() throws Exception {
		String payload = "forward-" + UUID.randomUUID();
		try (KafkaConsumer<String, String> consumer = consumer()) {
			assertEquals(Collections.singleton(TOPIC), consumer.subscription());
			// The payload goes out as given and the same text is read back.
			KafkaProcedureResponse response = TrazabilityProducer.forwardProduceKafkaMessage(payload);
			assertTrue(response.getSavedKafka());
			assertEquals(payload, readBack(consumer, payload));
		}
	}

	@Test
	void nullPayloadGivesTheBuildError() {
		// A null payload gives a failure response with offset 0 and the build-error text instead
		// of an exception.
		KafkaProcedureResponse response = TrazabilityProducer.forwardProduceKafkaMessage(null);
		assertFalse(response.getSavedKafka());
		assertEquals(0L, response.getBaseOffSet());
		assertEquals("Error en la construccion de la trama", response.getMessage());
	}
}

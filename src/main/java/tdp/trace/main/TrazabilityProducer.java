/*
 * Sends string payloads to one Kafka topic whose name and bootstrap servers are read from
 * kafka.properties when the class loads. Both public entry points build a fresh producer and pass
 * it with the payload to the sending routine. That routine reports the outcome as a
 * KafkaProcedureResponse instead of throwing. One entry point sends an object's toString text, the
 * other forwards a ready string unchanged.
 */
package tdp.trace.main;

import java.util.Properties;
import java.util.concurrent.Future;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.clients.producer.RecordMetadata;

import tdp.trace.Util.PropertiesUtil;
import tdp.trace.domain.KafkaProcedureResponse;
import tdp.trace.domain.VisorTrazabilityObject;

public class TrazabilityProducer {

    private static String PROP_FILE = "kafka.properties";
    /**
     * These static lookups run once at class initialisation, so later edits to the file are not
     * seen by these fields.
     */
    private static String kafkaTopic = PropertiesUtil.getPropertyFromFile(PROP_FILE, "kafka.topic.appfija");
    private static String kafkaBootstrapServers = PropertiesUtil.getPropertyFromFile(PROP_FILE, "kafka.bootstrap.servers");

    public static KafkaProcedureResponse produceKafkaMessage(VisorTrazabilityObject visorObj) {
        String payload = visorObj.toString();
        return sendMessageToKafka(producer(), payload);
    }

    public static KafkaProcedureResponse forwardProduceKafkaMessage(String payload) {
        return sendMessageToKafka(producer(), payload);
    }

    /**
     * Returns a new producer set up only with the bootstrap servers and string serializers; the
     * caller owns it and must close it.
     */
    private static KafkaProducer<String, String> producer() {
        Properties producerProperties = new Properties();
        producerProperties.put("bootstrap.servers", kafkaBootstrapServers);
        producerProperties.put("key.serializer", "org.apache.kafka.common.serialization.StringSerializer");
        producerProperties.put("value.serializer", "org.apache.kafka.common.serialization.StringSerializer");
        return new KafkaProducer<>(producerProperties);
    }

    private static KafkaProcedureResponse sendMessageToKafka(KafkaProducer<String, String> producer, String payload) {
        KafkaProcedureResponse kafkaProcedureResponse = new KafkaProcedureResponse();

        try {
            Future<RecordMetadata> kafkaRecord = null;
            if(payload != null) {
                // The record has no key; get waits for the broker, so an unreachable broker ends
                // in the catch below. On success the offset is fixed at 1.
                kafkaRecord = producer.send(new ProducerRecord<String, String>(kafkaTopic, payload));
                kafkaRecord.get();
                kafkaProcedureResponse.setBaseOffSet(1L);
                kafkaProcedureResponse.setSavedKafka(true);
                kafkaProcedureResponse.setMessage("Se guardo correctamente la informacion");
            } else {
                kafkaProcedureResponse.setBaseOffSet(0L);
                kafkaProcedureResponse.setSavedKafka(false);
                kafkaProcedureResponse.setMessage("Error en la construccion de la trama");
            }
        } catch(Exception e){
            // Any exception from send or get lands here with offset 0, and the finally block still
            // closes the producer despite this early return.
            kafkaProcedureResponse.setBaseOffSet(0L);
            kafkaProcedureResponse.setSavedKafka(false);
            kafkaProcedureResponse.setMessage("Error en el servicio kafka = " + e.getMessage());
            return kafkaProcedureResponse;
        } finally {
            // Each call uses its own producer, so it is closed here
            producer.close();
        }
        return kafkaProcedureResponse;
    }
}

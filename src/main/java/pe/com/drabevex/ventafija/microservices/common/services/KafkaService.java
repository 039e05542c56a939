/*
 * Contract for publishing a text message to a named Kafka topic, with completion reported
 * asynchronously.
 */
package pe.com.drabevex.ventafija.microservices.common.services;

import java.util.concurrent.CompletableFuture;

public interface KafkaService {

	CompletableFuture<?> sendMessageToKafka(String topic, String message);
}

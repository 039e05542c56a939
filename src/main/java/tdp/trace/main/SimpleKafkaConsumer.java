/*
 * Wraps a Kafka consumer of string keys and values, created from caller-supplied properties and
 * subscribed to a single topic during construction; close releases the consumer.
 */
package tdp.trace.main;

import java.util.Arrays;
import java.util.Properties;

import org.apache.kafka.clients.consumer.KafkaConsumer;

public class SimpleKafkaConsumer implements AutoCloseable {
    private KafkaConsumer<String, String> kafkaConsumer;

    public SimpleKafkaConsumer(String topicName, Properties consumerProperties
    ) {
        this.kafkaConsumer = new KafkaConsumer<>(consumerProperties);
        this.kafkaConsumer.subscribe(Arrays.asList(topicName));
    }

    @Override
    public void close() {
        this.kafkaConsumer.close();
    }
}

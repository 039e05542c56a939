/*
 * Plain result holder filled by the Kafka producer: an offset value, a human-readable status
 * message and a flag telling whether the payload was handed to Kafka.
 */
package tdp.trace.domain;

public class KafkaProcedureResponse {
    private Long baseOffSet;
    private String message;
    private Boolean savedKafka;

    public Long getBaseOffSet() {
        return baseOffSet;
    }

    public void setBaseOffSet(Long baseOffSet) {
        this.baseOffSet = baseOffSet;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getSavedKafka() {
        return savedKafka;
    }

    public void setSavedKafka(Boolean savedKafka) {
        this.savedKafka = savedKafka;
    }
}

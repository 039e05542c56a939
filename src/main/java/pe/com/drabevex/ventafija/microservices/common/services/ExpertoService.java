/*
 * Contract for getting scored offers, either from a full request body tagged with a trace id or
 * from a document number, document type and customer type.
 */
package pe.com.drabevex.ventafija.microservices.common.services;

import pe.com.drabevex.ventafija.microservices.common.clients.ClientException;
import pe.com.drabevex.ventafija.microservices.common.clients.dto.ApiResponse;
import pe.com.drabevex.ventafija.microservices.common.clients.experto.OffersApiExpertoRequestBody;
import pe.com.drabevex.ventafija.microservices.common.clients.experto.OffersApiExpertoResponseBody;

public interface ExpertoService {

	ApiResponse<OffersApiExpertoResponseBody> scoring(OffersApiExpertoRequestBody offersApiExpertoRequestBody, String traceId)
			throws ClientException;

	/**
	 * Unlike scoring, this takes no trace id and declares no checked ClientException.
	 */
	ApiResponse<OffersApiExpertoResponseBody> scoringRucData(String documentNumber, String documentType, String customerType);
}

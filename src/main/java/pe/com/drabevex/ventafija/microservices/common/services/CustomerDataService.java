/*
 * Contract for customer lookups: general customer data, lines, receipts or debt, and
 * company-registration (RUC) data. Each lookup takes its own request body, returns the body
 * wrapped in ApiResponse and declares TimeoutException. The three no-argument getters return
 * strings that no request feeds, so whatever they report comes from the implementation's own
 * state.
 */
package pe.com.drabevex.ventafija.microservices.common.services;

import java.util.concurrent.TimeoutException;

import pe.com.drabevex.ventafija.microservices.common.clients.customer.ConsultaRucDataRequestBody;
import pe.com.drabevex.ventafija.microservices.common.clients.customer.ConsultaRucDataResponseBody;
import pe.com.drabevex.ventafija.microservices.common.clients.customer.CustomerDataRequestBody;
import pe.com.drabevex.ventafija.microservices.common.clients.customer.CustomerDataResponseBody;
import pe.com.drabevex.ventafija.microservices.common.clients.customer.CustomerLineRequestBody;
import pe.com.drabevex.ventafija.microservices.common.clients.customer.CustomerLineResponseBody;
import pe.com.drabevex.ventafija.microservices.common.clients.customer.CustomerReceiptsRequestBody;
import pe.com.drabevex.ventafija.microservices.common.clients.customer.CustomerReceiptsResponseBody;
import pe.com.drabevex.ventafija.microservices.common.clients.dto.ApiResponse;

public interface CustomerDataService {

	/**
	 * Takes no input, so the error message it reports has to come from the implementation rather
	 * than from a request passed here.
	 */
	public String getMessageError();

	public String getEstadoServicio();

	public String getTopeDeuda();

	/**
	 * The parameter name says receipts, but the type is CustomerDataRequestBody. The type decides
	 * what is sent.
	 */
	public ApiResponse<CustomerDataResponseBody> getConsultaCustomer(
			CustomerDataRequestBody getDataCustomerReceiptsRequestMSG) throws TimeoutException;

	public ApiResponse<CustomerLineResponseBody> getLineasCustomer(
			CustomerLineRequestBody getDataCustomerLineRequestMSG) throws TimeoutException;

	public ApiResponse<CustomerReceiptsResponseBody> getDeudaCustomer(
			CustomerReceiptsRequestBody getDataCustomerReceiptsRequestMSG) throws TimeoutException;

	public ApiResponse<ConsultaRucDataResponseBody> getDataRuc(
			ConsultaRucDataRequestBody requestbody) throws TimeoutException;

}

/*
 * Body exchanged with the customer data API.
 */
package pe.com.drabevex.ventafija.microservices.common.clients.customer;

public class CustomerDataRequestBody {

}

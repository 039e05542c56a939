/*
 * Body exchanged with the offers scoring (experto) API.
 */
package pe.com.drabevex.ventafija.microservices.common.clients.experto;

public class OffersApiExpertoRequestBody {

}

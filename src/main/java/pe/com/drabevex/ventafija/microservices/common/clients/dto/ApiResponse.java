/*
 * Wrapper of the body an outside API answers with.
 */
package pe.com.drabevex.ventafija.microservices.common.clients.dto;

public class ApiResponse<T> {

}

/*
 * Custom-query interface mixed into ArgumentariosRepository; it declares no methods.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

public interface ArgumentariosRepositoryCustom {

}

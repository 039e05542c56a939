/*
 * Contract for querying legacy order systems: the order status from CMS or ATIS by a value or
 * number, and the lists of client services each system holds.
 */
package pe.com.drabevex.ventafija.microservices.common.services;

import java.util.List;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.TdpServiceClient;
import pe.com.drabevex.ventafija.microservices.common.domain.entity.TdpServicePedido;

public interface LegadoService {

	TdpServicePedido getEstadoCms(String valor);

	/**
	 * Returns only a status code string, unlike getEstadoCms, which returns the whole
	 * TdpServicePedido.
	 */
	String getEstadoCmsCodeWithTry(String num);

	TdpServicePedido getEstadoAtis(String num);

	String getEstadoAtisCodeWithTry(String num);

	List<TdpServiceClient> getParqueCms(String area, String codigoCliente, String tipo);

	List<TdpServiceClient> getParqueAtis(String orderId, String basket, String offeringId);
}

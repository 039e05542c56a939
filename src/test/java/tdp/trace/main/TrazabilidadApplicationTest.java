/*
 * Starts the full application context and checks that a bean of each listed repository, DAO and
 * service type can be fetched.
 */
package tdp.trace.main;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import pe.com.drabevex.ventafija.microservices.common.dao.CuponesRepository;
import pe.com.drabevex.ventafija.microservices.common.dao.OrderRepository;
import pe.com.drabevex.ventafija.microservices.common.dao.ServiceCallEventsDao;
import pe.com.drabevex.ventafija.microservices.common.services.AzureStorageService;
import pe.com.drabevex.ventafija.microservices.common.services.KafkaService;
import pe.com.drabevex.ventafija.microservices.repository.InventarioPuntosVentaDao;

@SpringBootTest
class TrazabilidadApplicationTest {

	@Autowired
	private ApplicationContext context;

	@Test
	void contextStartsWithTheRepositoriesDaosAndServices() {
		for (Class<?> type : new Class<?>[] { OrderRepository.class, CuponesRepository.class, ServiceCallEventsDao.class,
				InventarioPuntosVentaDao.class, KafkaService.class, AzureStorageService.class }) {
			// getBean by type throws when no bean or more than one matches, so a missing or
			// ambiguous bean fails here.
			assertNotNull(context.getBean(type));
		}
	}
}

/*
 * Program entry point: starts the Spring Boot application over the whole
 * pe.com.drabevex.ventafija.microservices package (components, JPA repositories and entities).
 */
package tdp.trace.main;

import java.util.concurrent.CountDownLatch;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

@SpringBootApplication(scanBasePackages = TrazabilidadApplication.BASE_PACKAGE)
@EnableJpaRepositories(basePackages = TrazabilidadApplication.BASE_PACKAGE)
@EntityScan(basePackages = TrazabilidadApplication.BASE_PACKAGE)
public class TrazabilidadApplication {

	static final String BASE_PACKAGE = "pe.com.drabevex.ventafija.microservices";

	public static void main(String[] args) throws InterruptedException {
		// No web server keeps the JVM alive, so main waits until the context is closed.
		CountDownLatch closed = new CountDownLatch(1);
		SpringApplication application = new SpringApplication(TrazabilidadApplication.class);
		application.addListeners((ApplicationListener<ContextClosedEvent>) event -> closed.countDown());
		application.run(args);
		closed.await();
	}

}

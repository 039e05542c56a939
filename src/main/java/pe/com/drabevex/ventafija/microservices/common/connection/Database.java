/*
 * Static access to the connection pools of the code that runs outside Spring's injection.
 * datasource() is built from the spring.datasource settings and datasourceMT() from the
 * mt.datasource settings; each pool is created on first use from the environment the
 * application started with.
 */
package pe.com.drabevex.ventafija.microservices.common.connection;

import javax.sql.DataSource;

import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

import com.zaxxer.hikari.HikariDataSource;

@Component
public class Database implements EnvironmentAware {

	private static Environment environment;
	private static DataSource datasource;
	private static DataSource datasourceMT;

	@Override
	public void setEnvironment(Environment environment) {
		Database.environment = environment;
	}

	public static synchronized DataSource datasource() {
		if (datasource == null) {
			datasource = create("spring.datasource");
		}
		return datasource;
	}

	public static synchronized DataSource datasourceMT() {
		if (datasourceMT == null) {
			datasourceMT = create("mt.datasource");
		}
		return datasourceMT;
	}

	private static DataSource create(String prefix) {
		HikariDataSource ds = new HikariDataSource();
		ds.setJdbcUrl(environment.getRequiredProperty(prefix + ".url"));
		ds.setUsername(environment.getProperty(prefix + ".username"));
		ds.setPassword(environment.getProperty(prefix + ".password"));
		ds.setMaximumPoolSize(5);
		return ds;
	}
}

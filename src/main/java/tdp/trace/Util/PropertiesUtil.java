/*
 * Reads single values from a properties file on the classpath.
 */
package tdp.trace.Util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class PropertiesUtil {

	private PropertiesUtil() {
	}

	/**
	 * Returns the value of key in the classpath file fileName, or null when the key is absent.
	 */
	public static String getPropertyFromFile(String fileName, String key) {
		Properties properties = new Properties();
		try (InputStream in = PropertiesUtil.class.getClassLoader().getResourceAsStream(fileName)) {
			if (in == null) {
				throw new IllegalStateException("No se encontro el archivo " + fileName);
			}
			properties.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return properties.getProperty(key);
	}
}

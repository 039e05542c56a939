/*
 * Writes audit rows for outbound service calls and upfront payment records through plain JDBC, and
 * reads migration offers from the catalog table to build ARPU calculator responses. Every method
 * takes its own connection from the injected DataSource and releases it in a finally block or
 * try-with-resources, so no connection or statement is held between calls. Failures are logged and
 * swallowed: the insert and update methods return normally, the one-argument calculator returns
 * whatever rows it built, and the three-argument calculator returns null. An upfront row is
 * inserted as pending by registerEventUpfront and later switched to paid by updateEventUpfront,
 * matched on the same cip.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.sql.DataSource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.clients.arpu.OffersApiCalculadoraArpuResponseBody;
import pe.com.drabevex.ventafija.microservices.common.dto.ServiceCallEvent;
import pe.com.drabevex.ventafija.microservices.common.dto.ServiceCallEventUpfront;

@Repository
public class ServiceCallEventsDao {

	/**
	 * Shared log message used whenever closing a result set, statement or connection fails.
	 */
	public static final String CERRAR_CONEXION = "Error al registrar evento al cerrar conexion";

	private Logger LOGGER = LogManager.getLogger(ServiceCallEventsDao.class);

	/**
	 * Source of a fresh connection for each call; it is the only state the class keeps, set once
	 * through the constructor.
	 */
	private DataSource datasource;

	@Autowired
	public ServiceCallEventsDao(DataSource datasource) {
		super();
		this.datasource = datasource;
	}

	/**
	 * Inserts one row per call; the timestamp comes from the database clock through
	 * CURRENT_TIMESTAMP, not from the event object.
	 */
	public void registerEvent(ServiceCallEvent event) {

		Connection con = null;
		PreparedStatement ps = null;
		
		try {

			con = datasource.getConnection();
			String sql = "INSERT INTO ibmx_a07e6d02edaf552.service_call_events (event_datetime, tag, username, msg,"
					+ "orderId, docNumber, serviceCode, serviceUrl, serviceRequest, serviceResponse, "
					+ "sourceApp,sourceAppVersion, result) VALUES (CURRENT_TIMESTAMP,?,?,?,?,?,?,?,?,?,?,?,?)";
			ps = con.prepareStatement(sql);
			// The tag is fixed, so every row written here carries SERVICE_CALL whatever the event
			// contains.
			ps.setString(1, "SERVICE_CALL");
			ps.setString(2, event.getUsername());
			ps.setString(3, event.getMsg());
			ps.setString(4, event.getOrderId());
			ps.setString(5, event.getDocNumber());
			ps.setString(6, event.getServiceCode());
			ps.setString(7, event.getServiceUrl());
			ps.setString(8, event.getServiceRequest());
			ps.setString(9, event.getServiceResponse());
			ps.setString(10, event.getSourceApp());
			ps.setString(11, event.getSourceAppVersion());
			ps.setString(12, event.getResult());
			ps.executeUpdate();
			ps.close();
			con.close();
		} catch (Exception e) {
			// Any failure, including getConnection, is only logged, so callers cannot tell whether
			// the row was stored.
			LOGGER.error("Error al registrar evento de llamada a API", e);
		} finally {
			closeSession(con, ps);
		}
	}

	/**
	 * Inserts one upfront payment row with 19 bound values; the quoted column names are matched
	 * case-sensitively by the database, so their spelling and case must stay as written.
	 */
	public void registerEventUpfront(ServiceCallEventUpfront event) {

		Connection con = null;
		PreparedStatement ps = null;
		
		try {

			con = datasource.getConnection();
			String sql = "INSERT INTO ibmx_a07e6d02edaf552.service_call_events_upfront (event_datetime, \"userName\", \"userLastName\", \"userDocumentType\","
					+ " \"userDocumentNumber\", \"userPhone\", \"DesProd\", \"Renta\", cip, currency, amount, \"dateExpiry\", \"cipUrl\", \"ESTADO\", \"zonal\", \"channel\", "
					+ "\"group_channel\", \"cod_atis\", \"point_sale\", code_sale) VALUES (now(),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			ps = con.prepareStatement(sql);
			ps.setString(1, event.getUserName());
			ps.setString(2, event.getUserLastName());
			ps.setString(3, event.getUserDocumentType());
			ps.setString(4, event.getUserDocumentNumber());
			ps.setString(5, event.getUserPhone());
			ps.setString(6, event.getDesProd());
			ps.setString(7, event.getRenta());
			ps.setString(8, event.getCip());
			ps.setString(9, event.getCurrency());
			ps.setString(10, event.getAmount());
			ps.setString(11, event.getDateExpiry());
			ps.setString(12, event.getCipUrl());
			// Every new row starts as Pendiente; updateEventUpfront later sets it to Pagado.
			ps.setString(13, "Pendiente");
			ps.setString(14, event.getZonal());
			ps.setString(15, event.getChannel());
			ps.setString(16, event.getChannelGroup());
			ps.setString(17, event.getCodAtis());
			ps.setString(18, event.getSalePoint());
			ps.setString(19, event.getCodeSale());

			ps.executeUpdate();

		} catch (Exception e) {
			LOGGER.error("Error al registrar evento upfront", e);
		} finally {
			closeSession(con, ps);
		}
	}

	/**
	 * Marks rows paid by cip: every row sharing that cip is updated, and a cip with no row changes
	 * nothing and raises no error.
	 */
	public void updateEventUpfront(ServiceCallEventUpfront event) {

		Connection con = null;
		PreparedStatement ps = null;
		
		try {

			con = datasource.getConnection();
			String sql = "update ibmx_a07e6d02edaf552.service_call_events_upfront set \"ESTADO\" = 'Pagado', "
					+ "\"fechaPago\" = ?, \"lugarPago\" = ? where cip = ?";
			ps = con.prepareStatement(sql);
			ps.setString(1, event.getFechaPago());
			ps.setString(2, event.getLugarPago());
			ps.setString(3, event.getCip());
			ps.executeUpdate();

		} catch (Exception e) {
			LOGGER.error("Error al actualizar evento upfront", e);
		} finally {
			closeSession(con, ps);
		}
	}

	/**
	 * The null checks cover a getConnection or prepareStatement that failed before the variable
	 * was assigned; each close has its own try, so a failure closing the connection does not skip
	 * closing the statement.
	 */
	private void closeSession(Connection con, PreparedStatement ps) {
		if (con != null) {
			try {
				con.close();
			} catch (SQLException e) {
				LOGGER.error(CERRAR_CONEXION, e);
			}
		}
		if (ps != null) {
			try {
				ps.close();
			} catch (SQLException e) {
				LOGGER.error(CERRAR_CONEXION, e);
			}
		}
	}

	public List<OffersApiCalculadoraArpuResponseBody> consultaCalculadora(String telefono) {
		List<OffersApiCalculadoraArpuResponseBody> response = new ArrayList<OffersApiCalculadoraArpuResponseBody>();
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			con = datasource.getConnection();
			String sql = "SELECT * FROM ibmx_a07e6d02edaf552.tdp_catalog  "
					+ "where commercialoperation = 'Migracion' and canal ='Todos' ORDER BY priority asc ";
			ps = con.prepareStatement(sql);
			rs = ps.executeQuery();

			while (rs.next()) {
				OffersApiCalculadoraArpuResponseBody item = new OffersApiCalculadoraArpuResponseBody();
				item.setTelefono(telefono);
				item.setServicio(telefono);
				item.setCantidadDecos(null);
				item.setRentaTotal(rs.getString("price"));
				item.setInternet(rs.getString("internetspeed"));
				item.setPrioridad(rs.getString("priority"));
				item.setProductoDestinoPs(rs.getString("productcode"));
				// SVAs takes the first of bloquetv, svalinea and svainternet whose text is longer
				// than four characters, e.g. bloquetv 'HD' (2) is skipped and svalinea 'SVALINEA1'
				// is used; if none qualifies, SVAs is null. A null column counts as empty.
				if(Objects.toString(rs.getString("bloquetv"), "").length()>4) {
					item.setSVAs(rs.getString("bloquetv"));
				}else if(Objects.toString(rs.getString("svalinea"), "").length()>4) {
					item.setSVAs(rs.getString("svalinea"));
				}else if(Objects.toString(rs.getString("svainternet"), "").length()>4) {
					item.setSVAs(rs.getString("svainternet"));
				}else {
					item.setSVAs(null);
				}
				item.setProductoDestinoNombre(rs.getString("productname"));
				item.setMontoFinanciando(null);
				item.setCuotasFinanciado(null);
				item.setCodigoOferta(rs.getString("prodcategorycode"));
				item.setProductoDestinoNombre(rs.getString("productname"));
				item.setMontoFinanciando(null);
				item.setCuotasFinanciado(null);
				item.setCodigoOferta(rs.getString("prodcategorycode"));
				response.add(item);
			}
		} catch (Exception e) {
			// After an error, response still holds the items added before the failing row and is
			// returned as is.
			LOGGER.error("Error", e);
		} finally {
			// The result set is closed here because closeSession only handles the connection and
			// the statement.
			if(rs != null ) {
				try {
					rs.close();
				} catch (SQLException e) {
					LOGGER.error(CERRAR_CONEXION, e);
				}
			}
			closeSession(con, ps);
		}
		return response;
	}
	

	/**
	 * Also records the origin package: it first reads the price and internet speed of the current
	 * product code psprincipal, then applies those origin values to every Migracion offer.
	 */
	public List<OffersApiCalculadoraArpuResponseBody> consultaCalculadora(String telefono, String psprincipal,String productDescription) {
		List<OffersApiCalculadoraArpuResponseBody> response = new ArrayList<OffersApiCalculadoraArpuResponseBody>();
		try (Connection con =  datasource.getConnection()) {

			String sql = "SELECT * FROM ibmx_a07e6d02edaf552.tdp_catalog  "
					+ "where commercialoperation = 'Migracion' and canal ='Todos' ORDER BY priority asc ";
			String price = null;
			String internetspeed = null;
			
			// Ordering by id DESC with LIMIT 1 picks the newest catalog row for that code; if none
			// exists, price and internetspeed stay null.
			String sql1 = "SELECT * FROM ibmx_a07e6d02edaf552.tdp_catalog  where productcode = ? ORDER BY id DESC LIMIT 1";
			try (PreparedStatement ps1 = con.prepareStatement(sql1)) {
				ps1.setString(1, psprincipal);
				ResultSet rs1 = ps1.executeQuery();
				while (rs1.next()) {
					price = rs1.getString("price");
					internetspeed = rs1.getString("internetspeed");
				}
				ps1.close();
			}
			
			
			try (PreparedStatement ps = con.prepareStatement(sql)) {
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					OffersApiCalculadoraArpuResponseBody item = new OffersApiCalculadoraArpuResponseBody();
					item.setTelefono(telefono);
					item.setServicio(null);
					item.setPaquetePsOrigen(psprincipal);
					item.setPaqueteOrigen(productDescription);
					// The decoder count is fixed at 2 for every offer.
					item.setCantidadDecos("2");
					item.setRentaTotal(price);
					// Appends three zeros to the stored speed, e.g. '200' becomes '200000'; with no
					// catalog row for psprincipal the speed stays null.
					item.setInternet(internetspeed != null ? internetspeed + "000" : null);
					item.setPrioridad(rs.getString("priority"));
					item.setProductoDestinoPs(rs.getString("productcode"));
					// Same SVA choice as the one-argument overload but with a threshold of more
					// than three characters, so a four-character value such as 'TV01' qualifies
					// here and not there.
					if (Objects.toString(rs.getString("bloquetv"), "").length() > 3) {
						item.setSVAs(rs.getString("bloquetv"));
					} else if (Objects.toString(rs.getString("svalinea"), "").length() > 3) {
						item.setSVAs(rs.getString("svalinea"));
					} else if (Objects.toString(rs.getString("svainternet"), "").length() > 3) {
						item.setSVAs(rs.getString("svainternet"));
					} else {
						item.setSVAs(null);
					}
					item.setProductoDestinoNombre(rs.getString("productname"));
					item.setMontoFinanciando(null);
					item.setCuotasFinanciado(null);
					item.setCodigoOferta(rs.getString("prodcategorycode"));
					response.add(item);
				}
				ps.close();
			}
			con.close();
		} catch (Exception e) {
			// Unlike the one-argument overload, any failure discards the partial results and
			// returns null, so callers must check for null.
			LOGGER.error("Error al registrar evento de llamada a API", e);
			response = null;
			return null;
		}
		return response;
	}
}

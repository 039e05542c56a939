/*
 * Looks up rows of the tdp_visor table by id_visor and turns them into TdpVisor objects.
 * getParameter takes a connection from Database.datasource(), runs one prepared query that selects
 * many columns, and copies only three of them into each result. Connection and statement are
 * closed by try-with-resources. Errors are logged and rethrown wrapped in a RuntimeException, so
 * an empty list always means that no row matched.
 */
package pe.com.drabevex.ventafija.microservices.common.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.connection.Database;
import pe.com.drabevex.ventafija.microservices.common.domain.dto.TdpVisor;
import pe.com.drabevex.ventafija.microservices.common.util.LogVass;

@Repository
public class TdpVisorRepositoryImpl  {

	/**
	 * getLogger() with no argument names the logger after the calling class.
	 */
	private static final Logger logger = LogManager.getLogger();
	
	public List<TdpVisor> getParameter(String id_visor) {
		List<TdpVisor> parameterList = new ArrayList<TdpVisor>();
		try (Connection con = Database.datasource().getConnection()) {
			String query = "SELECT  \n" + 
					"id_visor\t,\n" + 
					"back\t,\n" + 
					"fecha_grabacion\t,\n" + 
					"id_grabacion\t,\n" + 
					"cliente\t,\n" + 
					"telefono\t,\n" + 
					"direccion\t,\n" + 
					"departamento\t,\n" + 
					"dni\t,\n" + 
					"nombre_producto\t,\n" + 
					"estado_solicitud\t,\n" + 
					"motivo_estado\t,\n" + 
					"speech\t,\n" + 
					"accion\t,\n" + 
					"operacion_comercial\t,\n" + 
					"distrito\t,\n" + 
					"codigo_llamada\t,\n" + 
					"sub_producto\t,\n" + 
					"tipo_producto\t,\n" + 
					"codigo_gestion\t,\n" + 
					"codigo_sub_gestion ,\n" + 
					"flag_dependencia ,\n" + 
					"version_fila ,\n" + 
					"tipo_documento ,\n" + 
					"accion_aplicativos_back ,\n" + 
					"provincia ,\n" + 
					"fecha_de_llamada ,\n" + 
					"codigo_pedido ,\n" + 
					"version_fila_t ,\n" + 
					"sub_producto_equiv ,\n" + 
					"producto ,\n" + 
					"nombre_producto_fuente ,\n" + 
					"fecha_solicitado ,\n" + 
					"fecha_registrado ,\n" + 
					"estado_anterior ,\n" + 
					"fecha_equipo_tecnico ,\n" + 
					"fecha_instalado ,\n" + 
					"flg_solicitado_email ,\n" + 
					"flg_registrado_email ,\n" + 
					"flg_equipo_tecnico_email ,\n" + 
					"flg_instalado_email ,\n" + 
					"cnt_intentos_hdec ,\n" + 
					"visor_create ,\n" + 
					"visor_update ,\n" + 
					"visor_name_txt ,\n" + 
					"id_transaccion ,\n" + 
					"telefono2 ,\n" + 
					"correo ,\n" + 
					"flg_registrado_ret_email ,\n" + 
					"flg_equipo_tecnico_ret_email ,\n" + 
					"flg_instalado_ret_email ,\n" + 
					"flg_registrado_caida_email ,\n" + 
					"agent_pending ,\n" + 
					"agent_client_name ,\n" + 
					"agent_client_tel ,\n" + 
					"agent_client_franga_horaria ,\n" + 
					"agent_client_fecha_auditoria_server ,\n" + 
					"agent_client_fecha_seleccionada ,\n" + 
					"auto_retry ,\n" + 
					"auto_retry_batch ,\n" + 
					"ok_send_auto ,\n" + 
					"ok_change_auto ,\n" + 
					"statuslegado ,\n" + 
					"fech_act_tracer ,\n" + 
					"flag_exits ,\n" + 
					"desclegado ,\n" + 
					"cnt_intentos_aut\n" + 
					"FROM IBMX_A07E6D02EDAF552.tdp_visor WHERE id_visor = ? ";

			try (PreparedStatement stmt = con.prepareStatement(query)) {
				// id_visor binds the single placeholder; a null binds SQL NULL, which matches no
				// rows because = NULL is never true.
				stmt.setString(1, id_visor);

				// The statement's toString text goes to LogVass.daoQuery with this class's logger
				// before the query runs.
				LogVass.daoQuery(logger, stmt.toString());
				ResultSet rs = stmt.executeQuery();

				// Every matching row yields one TdpVisor; no match leaves the list empty.
				while (rs.next()) {
					TdpVisor tdpVisor = new TdpVisor();
					
					// Only id_visor, back and fecha_grabacion are copied; the other selected
					// columns stay unset on the TdpVisor.
					tdpVisor.setId_visor(rs.getString("id_visor"));
					tdpVisor.setBack(rs.getString("back"));
					tdpVisor.setFecha_grabacion(rs.getDate("fecha_grabacion"));
					
					parameterList.add(tdpVisor);
				}
				stmt.close();
			}
			con.close();

		} catch (Exception e) {
			// The exception is concatenated into the message, so only its toString, without stack
			// trace, is logged.
			logger.error("Error getParameter DAO." + e);
			throw new RuntimeException(e);
		}

		return parameterList;
	}

}

/*
 * Stores and reads rows of the kafka_contingency table through plain JDBC on an injected
 * DataSource. insertKafkaRow writes one row from a KafkaCont, and consultaDuplicadoKafkaRow
 * returns every row sharing an id_visor, rebuilding KafkaCont objects from five columns. Each
 * method opens its own connection and closes resources in a finally block. Any exception is logged
 * and rethrown wrapped in a RuntimeException, so a failed insert or query reaches the caller.
 */
package pe.com.drabevex.ventafija.microservices.common.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.KafkaCont;

@Repository
public class KafkaRepoDao {
	
	/**
	 * Logged when closing a connection, statement or result set fails.
	 */
	public static final String CERRAR_CONEXION = "Error al registrar evento al cerrar conexion";
	
	private Logger logger =  LogManager.getLogger(KafkaRepoDao.class);
	
	@Autowired
    private DataSource dataSource;
	
	@Transactional
	public void insertKafkaRow(KafkaCont object) {	
		Connection con = null;
		PreparedStatement ps = null;		
		try {
			con = dataSource.getConnection();	
			// kafka_id comes from the column default and kafka_date from the literal 'now', so the
			// object's kafkaId and kafkaDate are not used; des_message and num_offset are not
			// written.
			String sql ="INSERT INTO ibmx_a07e6d02edaf552.kafka_contingency(kafka_id,kafka_message,kafka_date,kafka_estate,id_visor,estado_solicitud,modulo) VALUES (DEFAULT,?,'now',?,?,?,?)";
			
			ps = con.prepareStatement(sql);
			
			ps.setString(1, object.getKafkaMessage());		
			
			// isKafkaEstate returns a Boolean that is unboxed here, so a null value throws and the
			// row is not inserted.
			ps.setBoolean(2, object.isKafkaEstate());	
			ps.setString(3,object.getId_visor());
			ps.setString(4,object.getEstado_solicitud());
			ps.setString(5,object.getModulo());
			
			ps.executeUpdate();	
			
			ps.close();
			con.close();
			
		  
		}catch(Exception e) {	
			logger.error("Error",e);		
			throw new RuntimeException(e);
		}finally { 
			  if(con != null){
				  try {
					con.close();
				} catch (SQLException e) {

					logger.error(CERRAR_CONEXION,e);
				}
			  }
			  if(ps != null) {				
				  try {
					ps.close();
				} catch (SQLException e) {
					logger.error(CERRAR_CONEXION,e);
				}				
			  }

		  }
	}
	
	@Transactional
	public List<KafkaCont> consultaDuplicadoKafkaRow(String id_visor){
		
		List<KafkaCont> exists = new  ArrayList<>();
		
		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try {
			con = dataSource.getConnection();
			
			String sql ="SELECT id_visor,estado_solicitud,kafka_estate,kafka_date,modulo from ibmx_a07e6d02edaf552.kafka_contingency where id_visor = ?";
					
			ps = con.prepareStatement(sql);
			ps.setString(1, id_visor);
			
			rs = ps.executeQuery();
			
			// One KafkaCont per matching row; an unknown id_visor gives an empty list.
			while (rs.next()) {
				KafkaCont obj = new KafkaCont();
				
				obj.setId_visor(rs.getString("id_visor"));
				obj.setEstado_solicitud(rs.getString("estado_solicitud"));
				// getBoolean yields false for a SQL NULL, so a missing state reads back as false.
				obj.setKafkaEstate(rs.getBoolean("kafka_estate"));
				obj.setKafkaDate(rs.getDate("kafka_date"));
				obj.setModulo(rs.getString("modulo"));
				
				exists.add(obj);
			}			
		}catch(Exception e) {
			logger.error("SQL Error",e);			
			throw new RuntimeException(e);
		}finally {
			
			  if(con != null){
				try {
					con.close();
				} catch (SQLException e) {
					logger.error(CERRAR_CONEXION,e);
				}
			  }
			  if(ps != null) {
				  
				try {
					ps.close();
				} catch (SQLException e) {
					logger.error(CERRAR_CONEXION,e);
					
				}			  
			  }
			  if(rs != null) {
				  
					try {
						rs.close();
					} catch (SQLException e) {
						
						logger.error(CERRAR_CONEXION,e);
						
					}			  
				  }

		  }		
		
		return exists;		
	}
}

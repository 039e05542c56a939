/*
 * Visor row as read by TdpVisorRepositoryImpl: id, back and recording date.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.dto;

import java.util.Date;

/**
 * Bean whose accessor names keep the column spelling, so its properties are id_visor, back and
 * fecha_grabacion rather than camel case. Each field is set independently and may stay null.
 */
public class TdpVisor {

	private String id_visor;
	private String back;
	private Date fecha_grabacion;

	public String getId_visor() {
		return id_visor;
	}

	public void setId_visor(String id_visor) {
		this.id_visor = id_visor;
	}

	public String getBack() {
		return back;
	}

	public void setBack(String back) {
		this.back = back;
	}

	public Date getFecha_grabacion() {
		return fecha_grabacion;
	}

	public void setFecha_grabacion(Date fecha_grabacion) {
		this.fecha_grabacion = fecha_grabacion;
	}
}

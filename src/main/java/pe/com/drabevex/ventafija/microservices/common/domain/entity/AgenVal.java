/*
 * Outcome of marking a visor row as pending for an agent: the values asked for and whether the
 * row of that agent's sale was updated.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

public class AgenVal {

	private String id;
	private String codigoPedido;
	private String usuarioAtis;
	private String tipo;
	private boolean actualizado;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCodigoPedido() {
		return codigoPedido;
	}

	public void setCodigoPedido(String codigoPedido) {
		this.codigoPedido = codigoPedido;
	}

	public String getUsuarioAtis() {
		return usuarioAtis;
	}

	public void setUsuarioAtis(String usuarioAtis) {
		this.usuarioAtis = usuarioAtis;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public boolean getActualizado() {
		return actualizado;
	}

	public void setActualizado(boolean actualizado) {
		this.actualizado = actualizado;
	}
}

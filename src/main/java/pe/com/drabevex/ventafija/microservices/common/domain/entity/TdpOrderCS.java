/*
 * JPA entity for the detail of one sale in tdp_order: contact, location, product, prices,
 * installation, technology and the ten add-on (SVA) slots. Only the columns the trace message
 * reads are mapped.
 */
package pe.com.drabevex.ventafija.microservices.common.domain.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tdp_order", schema = "ibmx_a07e6d02edaf552")
public class TdpOrderCS {

	@Id
	@Column(name = "order_id")
	private String orderId;

	@Column(name = "client_email")
	private String clientEmail;

	/**
	 * Coordinates are BigDecimal, so the column's decimal digits come back exactly: -12.0464 stays
	 * -12.0464, whereas a double would hold only the nearest binary fraction. X and Y are separate
	 * nullable columns, so one can be null while the other is set.
	 */
	@Column(name = "order_gps_x")
	private BigDecimal orderGpsX;

	@Column(name = "order_gps_y")
	private BigDecimal orderGpsY;

	/**
	 * Integer rather than int, so a NULL column loads as null; unboxing it into an int throws
	 * NullPointerException, so callers must check first.
	 */
	@Column(name = "product_internet_vel")
	private Integer productInternetVel;

	@Column(name = "user_canal_codigo")
	private String userCanalCodigo;

	/**
	 * Kept as the stored String; the entity does not turn it into a boolean or any other type.
	 */
	@Column(name = "affiliation_data_protection")
	private String affiliationDataProtection;

	@Column(name = "product_ps")
	private String productPs;

	@Column(name = "product_campaing")
	private String productCampaing;

	/**
	 * Promotion length and promotion value are two independent nullable Integer columns, and the
	 * entity does not check that one is set whenever the other is.
	 */
	@Column(name = "product_internet_promo_tiempo")
	private Integer productInternetPromoTiempo;

	@Column(name = "product_internet_promo")
	private Integer productInternetPromo;

	@Column(name = "product_pay_method")
	private String productPayMethod;

	/**
	 * The installation cost keeps exact decimals as BigDecimal, while the month count next to it
	 * is a nullable Integer in its own column.
	 */
	@Column(name = "product_cost_install")
	private BigDecimal productCostInstall;

	@Column(name = "product_cost_install_month")
	private Integer productCostInstallMonth;

	/**
	 * The technology, signal and equipment values for internet and TV are free-text columns read
	 * as stored; no enum or list of allowed values applies here.
	 */
	@Column(name = "product_tec_inter")
	private String productTecInter;

	@Column(name = "product_tec_tv")
	private String productTecTv;

	@Column(name = "product_tv_senal")
	private String productTvSenal;

	@Column(name = "product_equip_tv")
	private String productEquipTv;

	@Column(name = "product_equip_inter")
	private String productEquipInter;

	@Column(name = "product_senal")
	private String productSenal;

	/**
	 * First of four admin product slots, each a separate nullable Integer column with suffixes 1
	 * to 4.
	 */
	@Column(name = "product_ps_admin_1")
	private Integer productPsAdmin1;

	@Column(name = "product_ps_admin_2")
	private Integer productPsAdmin2;

	@Column(name = "product_ps_admin_3")
	private Integer productPsAdmin3;

	@Column(name = "product_ps_admin_4")
	private Integer productPsAdmin4;

	/**
	 * Slot 1 of ten add-on slots. Every slot n maps the same five columns, sva_code_n,
	 * sva_codigo_n, sva_nombre_n, sva_precio_n and sva_cantidad_n, so a slot whose columns are
	 * NULL returns null from all five of its getters.
	 */
	@Column(name = "sva_code_1")
	private String svaCode1;

	/**
	 * sva_codigo_1 is a separate column from sva_code_1, so the two can hold different values and
	 * each has its own getter.
	 */
	@Column(name = "sva_codigo_1")
	private String svaCodigo1;

	@Column(name = "sva_nombre_1")
	private String svaNombre1;

	/**
	 * Price as BigDecimal and quantity as Integer keep each slot's amounts exact; the entity
	 * stores no line total, so the caller has to compute any total.
	 */
	@Column(name = "sva_precio_1")
	private BigDecimal svaPrecio1;

	@Column(name = "sva_cantidad_1")
	private Integer svaCantidad1;

	/**
	 * Slot 2 has the same layout as slot 1, and slots 3 to 10 below repeat the same five columns
	 * with their own suffix.
	 */
	@Column(name = "sva_code_2")
	private String svaCode2;

	@Column(name = "sva_codigo_2")
	private String svaCodigo2;

	@Column(name = "sva_nombre_2")
	private String svaNombre2;

	@Column(name = "sva_precio_2")
	private BigDecimal svaPrecio2;

	@Column(name = "sva_cantidad_2")
	private Integer svaCantidad2;

	@Column(name = "sva_code_3")
	private String svaCode3;

	@Column(name = "sva_codigo_3")
	private String svaCodigo3;

	@Column(name = "sva_nombre_3")
	private String svaNombre3;

	@Column(name = "sva_precio_3")
	private BigDecimal svaPrecio3;

	@Column(name = "sva_cantidad_3")
	private Integer svaCantidad3;

	@Column(name = "sva_code_4")
	private String svaCode4;

	@Column(name = "sva_codigo_4")
	private String svaCodigo4;

	@Column(name = "sva_nombre_4")
	private String svaNombre4;

	@Column(name = "sva_precio_4")
	private BigDecimal svaPrecio4;

	@Column(name = "sva_cantidad_4")
	private Integer svaCantidad4;

	@Column(name = "sva_code_5")
	private String svaCode5;

	@Column(name = "sva_codigo_5")
	private String svaCodigo5;

	@Column(name = "sva_nombre_5")
	private String svaNombre5;

	@Column(name = "sva_precio_5")
	private BigDecimal svaPrecio5;

	@Column(name = "sva_cantidad_5")
	private Integer svaCantidad5;

	@Column(name = "sva_code_6")
	private String svaCode6;

	@Column(name = "sva_codigo_6")
	private String svaCodigo6;

	@Column(name = "sva_nombre_6")
	private String svaNombre6;

	@Column(name = "sva_precio_6")
	private BigDecimal svaPrecio6;

	@Column(name = "sva_cantidad_6")
	private Integer svaCantidad6;

	@Column(name = "sva_code_7")
	private String svaCode7;

	@Column(name = "sva_codigo_7")
	private String svaCodigo7;

	@Column(name = "sva_nombre_7")
	private String svaNombre7;

	@Column(name = "sva_precio_7")
	private BigDecimal svaPrecio7;

	@Column(name = "sva_cantidad_7")
	private Integer svaCantidad7;

	@Column(name = "sva_code_8")
	private String svaCode8;

	@Column(name = "sva_codigo_8")
	private String svaCodigo8;

	@Column(name = "sva_nombre_8")
	private String svaNombre8;

	@Column(name = "sva_precio_8")
	private BigDecimal svaPrecio8;

	@Column(name = "sva_cantidad_8")
	private Integer svaCantidad8;

	@Column(name = "sva_code_9")
	private String svaCode9;

	@Column(name = "sva_codigo_9")
	private String svaCodigo9;

	@Column(name = "sva_nombre_9")
	private String svaNombre9;

	@Column(name = "sva_precio_9")
	private BigDecimal svaPrecio9;

	@Column(name = "sva_cantidad_9")
	private Integer svaCantidad9;

	/**
	 * Slot 10 uses the unpadded suffix _10, so its columns run from sva_code_10 to
	 * sva_cantidad_10, matching the single-digit naming of slots 1 to 9.
	 */
	@Column(name = "sva_code_10")
	private String svaCode10;

	@Column(name = "sva_codigo_10")
	private String svaCodigo10;

	@Column(name = "sva_nombre_10")
	private String svaNombre10;

	@Column(name = "sva_precio_10")
	private BigDecimal svaPrecio10;

	@Column(name = "sva_cantidad_10")
	private Integer svaCantidad10;

	/**
	 * Every getter returns the field as loaded, with no conversion or default, so nulls in the row
	 * reach the caller unchanged.
	 */
	public String getClientEmail() {
		return clientEmail;
	}

	public BigDecimal getOrderGpsX() {
		return orderGpsX;
	}

	public BigDecimal getOrderGpsY() {
		return orderGpsY;
	}

	public Integer getProductInternetVel() {
		return productInternetVel;
	}

	public String getUserCanalCodigo() {
		return userCanalCodigo;
	}

	public String getAffiliationDataProtection() {
		return affiliationDataProtection;
	}

	public String getProductPs() {
		return productPs;
	}

	public String getProductCampaing() {
		return productCampaing;
	}

	public Integer getProductInternetPromoTiempo() {
		return productInternetPromoTiempo;
	}

	public Integer getProductInternetPromo() {
		return productInternetPromo;
	}

	public String getProductPayMethod() {
		return productPayMethod;
	}

	public BigDecimal getProductCostInstall() {
		return productCostInstall;
	}

	public Integer getProductCostInstallMonth() {
		return productCostInstallMonth;
	}

	public String getProductTecInter() {
		return productTecInter;
	}

	public String getProductTecTv() {
		return productTecTv;
	}

	public String getProductTvSenal() {
		return productTvSenal;
	}

	public String getProductEquipTv() {
		return productEquipTv;
	}

	public String getProductEquipInter() {
		return productEquipInter;
	}

	public String getProductSenal() {
		return productSenal;
	}

	public Integer getProductPsAdmin1() {
		return productPsAdmin1;
	}

	public Integer getProductPsAdmin2() {
		return productPsAdmin2;
	}

	public Integer getProductPsAdmin3() {
		return productPsAdmin3;
	}

	public Integer getProductPsAdmin4() {
		return productPsAdmin4;
	}

	public String getSvaCode1() {
		return svaCode1;
	}

	public String getSvaCodigo1() {
		return svaCodigo1;
	}

	public String getSvaNombre1() {
		return svaNombre1;
	}

	/**
	 * BigDecimal is immutable, so callers can use the returned price freely without changing the
	 * entity's state.
	 */
	public BigDecimal getSvaPrecio1() {
		return svaPrecio1;
	}

	/**
	 * Returns null when the column is NULL in the row, so check it before unboxing.
	 */
	public Integer getSvaCantidad1() {
		return svaCantidad1;
	}

	public String getSvaCode2() {
		return svaCode2;
	}

	public String getSvaCodigo2() {
		return svaCodigo2;
	}

	public String getSvaNombre2() {
		return svaNombre2;
	}

	public BigDecimal getSvaPrecio2() {
		return svaPrecio2;
	}

	public Integer getSvaCantidad2() {
		return svaCantidad2;
	}

	public String getSvaCode3() {
		return svaCode3;
	}

	public String getSvaCodigo3() {
		return svaCodigo3;
	}

	public String getSvaNombre3() {
		return svaNombre3;
	}

	public BigDecimal getSvaPrecio3() {
		return svaPrecio3;
	}

	public Integer getSvaCantidad3() {
		return svaCantidad3;
	}

	public String getSvaCode4() {
		return svaCode4;
	}

	public String getSvaCodigo4() {
		return svaCodigo4;
	}

	public String getSvaNombre4() {
		return svaNombre4;
	}

	public BigDecimal getSvaPrecio4() {
		return svaPrecio4;
	}

	public Integer getSvaCantidad4() {
		return svaCantidad4;
	}

	public String getSvaCode5() {
		return svaCode5;
	}

	public String getSvaCodigo5() {
		return svaCodigo5;
	}

	public String getSvaNombre5() {
		return svaNombre5;
	}

	public BigDecimal getSvaPrecio5() {
		return svaPrecio5;
	}

	public Integer getSvaCantidad5() {
		return svaCantidad5;
	}

	public String getSvaCode6() {
		return svaCode6;
	}

	public String getSvaCodigo6() {
		return svaCodigo6;
	}

	public String getSvaNombre6() {
		return svaNombre6;
	}

	public BigDecimal getSvaPrecio6() {
		return svaPrecio6;
	}

	public Integer getSvaCantidad6() {
		return svaCantidad6;
	}

	public String getSvaCode7() {
		return svaCode7;
	}

	public String getSvaCodigo7() {
		return svaCodigo7;
	}

	public String getSvaNombre7() {
		return svaNombre7;
	}

	public BigDecimal getSvaPrecio7() {
		return svaPrecio7;
	}

	public Integer getSvaCantidad7() {
		return svaCantidad7;
	}

	public String getSvaCode8() {
		return svaCode8;
	}

	public String getSvaCodigo8() {
		return svaCodigo8;
	}

	public String getSvaNombre8() {
		return svaNombre8;
	}

	public BigDecimal getSvaPrecio8() {
		return svaPrecio8;
	}

	public Integer getSvaCantidad8() {
		return svaCantidad8;
	}

	public String getSvaCode9() {
		return svaCode9;
	}

	public String getSvaCodigo9() {
		return svaCodigo9;
	}

	public String getSvaNombre9() {
		return svaNombre9;
	}

	public BigDecimal getSvaPrecio9() {
		return svaPrecio9;
	}

	public Integer getSvaCantidad9() {
		return svaCantidad9;
	}

	public String getSvaCode10() {
		return svaCode10;
	}

	public String getSvaCodigo10() {
		return svaCodigo10;
	}

	public String getSvaNombre10() {
		return svaNombre10;
	}

	public BigDecimal getSvaPrecio10() {
		return svaPrecio10;
	}

	public Integer getSvaCantidad10() {
		return svaCantidad10;
	}
}

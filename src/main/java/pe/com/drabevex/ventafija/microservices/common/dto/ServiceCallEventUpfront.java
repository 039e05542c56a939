/*
 * Upfront (cash) payment record stored in service_call_events_upfront: the payer, the CIP code
 * and, once paid, the date and place of payment.
 */
package pe.com.drabevex.ventafija.microservices.common.dto;

/**
 * Mutable bean whose twenty fields are all String, so amounts and dates keep whatever text the
 * caller sets. Each setter stores its argument without parsing or validation, and the no-argument
 * constructor leaves every field null.
 */
public class ServiceCallEventUpfront {

	/**
	 * First name and last name are stored in two separate fields.
	 */
	private String userName;
	private String userLastName;
	/**
	 * Document type and number are separate strings, so a number with leading zeros keeps them.
	 */
	private String userDocumentType;
	private String userDocumentNumber;
	private String userPhone;
	private String desProd;
	/**
	 * renta is text, like amount, so any arithmetic on it needs a conversion by the caller.
	 */
	private String renta;
	/**
	 * cip and cipUrl are two independent fields, and nothing here keeps them consistent.
	 */
	private String cip;
	private String currency;
	/**
	 * The amount is text: new BigDecimal(getAmount()) turns "59.90" into an exact decimal but
	 * throws NumberFormatException for text such as "S/ 59.90". The currency is held in its own
	 * field.
	 */
	private String amount;
	/**
	 * The expiry date is a string in whatever format the caller used, so comparing two of them
	 * orders them by characters, not by time.
	 */
	private String dateExpiry;
	private String cipUrl;
	private String zonal;
	private String channel;
	private String channelGroup;
	private String codAtis;
	private String salePoint;
	private String codeSale;
	/**
	 * fechaPago and lugarPago stay null until a caller sets them, so a null here marks a record
	 * whose payment details have not been filled in.
	 */
	private String fechaPago;
	private String lugarPago;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserLastName() {
		return userLastName;
	}

	public void setUserLastName(String userLastName) {
		this.userLastName = userLastName;
	}

	public String getUserDocumentType() {
		return userDocumentType;
	}

	public void setUserDocumentType(String userDocumentType) {
		this.userDocumentType = userDocumentType;
	}

	public String getUserDocumentNumber() {
		return userDocumentNumber;
	}

	public void setUserDocumentNumber(String userDocumentNumber) {
		this.userDocumentNumber = userDocumentNumber;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getDesProd() {
		return desProd;
	}

	public void setDesProd(String desProd) {
		this.desProd = desProd;
	}

	public String getRenta() {
		return renta;
	}

	public void setRenta(String renta) {
		this.renta = renta;
	}

	public String getCip() {
		return cip;
	}

	public void setCip(String cip) {
		this.cip = cip;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getDateExpiry() {
		return dateExpiry;
	}

	public void setDateExpiry(String dateExpiry) {
		this.dateExpiry = dateExpiry;
	}

	public String getCipUrl() {
		return cipUrl;
	}

	public void setCipUrl(String cipUrl) {
		this.cipUrl = cipUrl;
	}

	public String getZonal() {
		return zonal;
	}

	public void setZonal(String zonal) {
		this.zonal = zonal;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getChannelGroup() {
		return channelGroup;
	}

	public void setChannelGroup(String channelGroup) {
		this.channelGroup = channelGroup;
	}

	public String getCodAtis() {
		return codAtis;
	}

	public void setCodAtis(String codAtis) {
		this.codAtis = codAtis;
	}

	public String getSalePoint() {
		return salePoint;
	}

	public void setSalePoint(String salePoint) {
		this.salePoint = salePoint;
	}

	public String getCodeSale() {
		return codeSale;
	}

	public void setCodeSale(String codeSale) {
		this.codeSale = codeSale;
	}

	public String getFechaPago() {
		return fechaPago;
	}

	public void setFechaPago(String fechaPago) {
		this.fechaPago = fechaPago;
	}

	public String getLugarPago() {
		return lugarPago;
	}

	public void setLugarPago(String lugarPago) {
		this.lugarPago = lugarPago;
	}
}

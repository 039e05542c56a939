/*
 * Holds one traceability record as 80 text fields and turns it into a single pipe-delimited line
 * through toString. The record is filled either by the no-argument constructor plus setters, or by
 * the 59-argument constructor, which sets every named field at once. The 21 numbered dato fields
 * can be filled only through their setters. toString writes the fields in a fixed column order and
 * puts one separator after each of the 80 values. From the fourth column on, it turns pipes inside
 * values into spaces, so a value cannot split into two columns.
 */
package tdp.trace.domain;

/**
 * Every field is a String and no setter checks or converts its value. Prices, dates, quantities
 * and flags are kept and written exactly as given, so any formatting must happen before a value is
 * set.
 */
public class VisorTrazabilityObject {

    /**
     * Column 1 of the toString line. The no-argument constructor presets it, and toString writes
     * it without the null check or pipe replacement used from column 4 on.
     */
    private String etiqueta;
    /**
     * Column 2. It is preset by the no-argument constructor and, like etiqueta, written as it
     * stands.
     */
    private String back;
    /**
     * Column 3. No constructor presets it, so an object built with no arguments keeps it null
     * until setId_visor is called, and toString then writes the text null in this column.
     */
    private String id_visor;
    /**
     * Column 4, the first one toString writes only when non-null and with each pipe turned into a
     * space. Each field below follows in declaration order, one column further on.
     */
    private String nombre_cliente;
    private String documento_cliente;
    private String telefono;
    private String direccion;
    /**
     * Columns 8 to 10 hold departamento, provincia and distrito, in that order.
     */
    private String departamento;
    private String provincia;
    private String distrito;
    private String nombre_producto;
    private String codigo_pedido;
    private String operacion_comercial;
    private String tipo_documento;
    private String codigo_producto;
    private String nombre_producto_fuente;
    private String estado_solicitud;
    /**
     * Column 18. Like the other fecha fields it is plain text, so this class neither parses nor
     * formats a date and writes whatever was set.
     */
    private String fecha_envio_kafka;
    private String fecha_solicitado;
    private String fecha_registrado;
    private String correo;
    private String sub_producto;
    private String tipo_producto;
    /**
     * Columns 24 and 25 hold order_X and order_Y, in that order. Both are plain strings, so mixing
     * up the two setters would swap the columns with no error.
     */
    private String order_X;
    private String order_Y;
    private String velocidad;
    private String canal_ingresado;
    private String afiliado_datos_protegidos;
    private String codigo_ps_codigo;
    /**
     * Column 30, with precio_promo in column 31. Prices are strings here, so no rounding or
     * currency formatting happens in this class.
     */
    private String precio_normal;
    private String precio_promo;
    /**
     * Column 32. Campana sits between precio_promo and promocion_internet_tiempo in both the
     * constructor arguments and the output, even though its accessors appear further down the
     * class.
     */
    private String campana;
    private String promocion_internet_tiempo;
    private String promocion_internet_adicional;
    private String modalidad_pago;
    /**
     * Column 36, with costo_instalacion_meses right after it in column 37.
     */
    private String costo_instalacion;
    private String costo_instalacion_meses;
    private String tecnologia_internet;
    private String tecnologia_tv;
    private String tecnologia_tv_senal;
    private String equipamiento_tv;
    private String producto_equipo_interno;
    private String legados;
    private String producto_senal;
    
    /**
     * Columns 45 to 48, one per numbered slot. An unused slot still takes its column, as an empty
     * value between two pipes.
     */
    private String producto_ps_admin_1;
    private String producto_ps_admin_2;
    private String producto_ps_admin_3;
    private String producto_ps_admin_4;
    
    /**
     * Columns 49 to 58. Each slot holds one string. If a value packs several parts, they must not
     * be separated by pipes, because toString turns each pipe into a space: a value like A|B|10|2
     * would be written as A B 10 2 inside the single column.
     */
    private String sva_1_code_codigo_nombre_precio_cantidad;
    private String sva_2_code_codigo_nombre_precio_cantidad;
    private String sva_3_code_codigo_nombre_precio_cantidad;
    private String sva_4_code_codigo_nombre_precio_cantidad;
    private String sva_5_code_codigo_nombre_precio_cantidad;
    private String sva_6_code_codigo_nombre_precio_cantidad;
    private String sva_7_code_codigo_nombre_precio_cantidad;
    private String sva_8_code_codigo_nombre_precio_cantidad;
    private String sva_9_code_codigo_nombre_precio_cantidad;
    private String sva_10_code_codigo_nombre_precio_cantidad;
    /**
     * Column 59, the last field the full constructor assigns.
     */
    private String ppEfectivo_code_codigo_status;


    /**
     * Columns 60 to 80 match the number in each dato name: 59 named fields come first, so dato60
     * is written 60th. Unlike the named fields, these start as an empty string. Neither
     * constructor assigns them, so they stay empty unless their setter is called. In the output,
     * an empty string and a null both give an empty column.
     */
    private String dato60 = "";
    private String dato61 = "";
    private String dato62 = "";
    private String dato63 = "";
    private String dato64 = "";
    private String dato65 = "";
    private String dato66 = "";
    private String dato67 = "";
    private String dato68 = "";
    private String dato69 = "";
    private String dato70 = "";
    private String dato71 = "";
    private String dato72 = "";
    private String dato73 = "";
    private String dato74 = "";
    private String dato75 = "";
    private String dato76 = "";
    private String dato77 = "";
    private String dato78 = "";
    private String dato79 = "";
    /**
     * Column 80, the last value toString writes; the pipe after it ends the line.
     */
    private String dato80 = "";
    
    //first attributes
    public VisorTrazabilityObject(){
        
        // Only etiqueta and back get fixed values. The other named fields stay null, so their
        // columns come out empty, except id_visor, which toString writes as the text null until it
        // is set.
        this.etiqueta = "VENTASFIJA_PARKUR";
        // Both presets can still be replaced afterwards through setEtiqueta and setBack.
        this.back = "TGESTIONA_FVD";
        
        
    }

    public String getEtiqueta() {
        return etiqueta;
    }

    /**
     * The value must not contain a pipe. toString writes etiqueta as it stands, so a value such as
     * A|B would fill two columns and move every later value one column to the right.
     */
    public void setEtiqueta(String etiqueta) {
        this.etiqueta = etiqueta;
    }

    public String getBack() {
        return back;
    }

    /**
     * The same rule as setEtiqueta applies. Back is written as it stands, so a pipe in it would
     * shift later columns, and a null would print as the text null.
     */
    public void setBack(String back) {
        this.back = back;
    }

    public String getId_visor() {
        return id_visor;
    }

    /**
     * Id_visor is also written as it stands, so it must not contain a pipe. A null here shows as
     * null in column 3 rather than as an empty column.
     */
    public void setId_visor(String id_visor) {
        this.id_visor = id_visor;
    }

    /**
     * Returns the value as stored, pipes included. The pipe-to-space change happens only in the
     * string toString builds, never in the field itself.
     */
    public String getNombre_cliente() {
        return nombre_cliente;
    }

    /**
     * Stores the value unchanged. A null is allowed and gives an empty column 4.
     */
    public void setNombre_cliente(String nombre_cliente) {
        this.nombre_cliente = nombre_cliente;
    }

    public String getDocumento_cliente() {
        return documento_cliente;
    }

    public void setDocumento_cliente(String documento_cliente) {
        this.documento_cliente = documento_cliente;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getDepartamento() {
        return departamento;
    }

    public void setDepartamento(String departamento) {
        this.departamento = departamento;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public String getDistrito() {
        return distrito;
    }

    public void setDistrito(String distrito) {
        this.distrito = distrito;
    }

    public String getNombre_producto() {
        return nombre_producto;
    }

    public void setNombre_producto(String nombre_producto) {
        this.nombre_producto = nombre_producto;
    }

    public String getCodigo_pedido() {
        return codigo_pedido;
    }

    public void setCodigo_pedido(String codigo_pedido) {
        this.codigo_pedido = codigo_pedido;
    }

    public String getOperacion_comercial() {
        return operacion_comercial;
    }

    public void setOperacion_comercial(String operacion_comercial) {
        this.operacion_comercial = operacion_comercial;
    }

    public String getTipo_documento() {
        return tipo_documento;
    }

    public void setTipo_documento(String tipo_documento) {
        this.tipo_documento = tipo_documento;
    }

    public String getCodigo_producto() {
        return codigo_producto;
    }

    public void setCodigo_producto(String codigo_producto) {
        this.codigo_producto = codigo_producto;
    }

    public String getNombre_producto_fuente() {
        return nombre_producto_fuente;
    }

    public void setNombre_producto_fuente(String nombre_producto_fuente) {
        this.nombre_producto_fuente = nombre_producto_fuente;
    }

    public String getEstado_solicitud() {
        return estado_solicitud;
    }

    public void setEstado_solicitud(String estado_solicitud) {
        this.estado_solicitud = estado_solicitud;
    }

    public String getFecha_envio_kafka() {
        return fecha_envio_kafka;
    }

    /**
     * Any string is stored here, including an empty one, and an empty string writes the same empty
     * column 18 as a null does.
     */
    public void setFecha_envio_kafka(String fecha_envio_kafka) {
        this.fecha_envio_kafka = fecha_envio_kafka;
    }

    public String getFecha_solicitado() {
        return fecha_solicitado;
    }

    public void setFecha_solicitado(String fecha_solicitado) {
        this.fecha_solicitado = fecha_solicitado;
    }

    public String getFecha_registrado() {
        return fecha_registrado;
    }

    public void setFecha_registrado(String fecha_registrado) {
        this.fecha_registrado = fecha_registrado;
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getSub_producto() {
        return sub_producto;
    }

    public void setSub_producto(String sub_producto) {
        this.sub_producto = sub_producto;
    }

    public String getTipo_producto() {
        return tipo_producto;
    }

    public void setTipo_producto(String tipo_producto) {
        this.tipo_producto = tipo_producto;
    }

    public String getOrder_X() {
        return order_X;
    }

    public void setOrder_X(String order_X) {
        this.order_X = order_X;
    }

    public String getOrder_Y() {
        return order_Y;
    }

    public void setOrder_Y(String order_Y) {
        this.order_Y = order_Y;
    }

    public String getVelocidad() {
        return velocidad;
    }

    public void setVelocidad(String velocidad) {
        this.velocidad = velocidad;
    }

    public String getCanal_ingresado() {
        return canal_ingresado;
    }

    public void setCanal_ingresado(String canal_ingresado) {
        this.canal_ingresado = canal_ingresado;
    }

    public String getAfiliado_datos_protegidos() {
        return afiliado_datos_protegidos;
    }

    public void setAfiliado_datos_protegidos(String afiliado_datos_protegidos) {
        this.afiliado_datos_protegidos = afiliado_datos_protegidos;
    }

    public String getCodigo_ps_codigo() {
        return codigo_ps_codigo;
    }

    public void setCodigo_ps_codigo(String codigo_ps_codigo) {
        this.codigo_ps_codigo = codigo_ps_codigo;
    }

    public String getPrecio_normal() {
        return precio_normal;
    }

    public void setPrecio_normal(String precio_normal) {
        this.precio_normal = precio_normal;
    }

    public String getPrecio_promo() {
        return precio_promo;
    }

    public void setPrecio_promo(String precio_promo) {
        this.precio_promo = precio_promo;
    }

    public String getPromocion_internet_tiempo() {
        return promocion_internet_tiempo;
    }

    public void setPromocion_internet_tiempo(String promocion_internet_tiempo) {
        this.promocion_internet_tiempo = promocion_internet_tiempo;
    }

    public String getPromocion_internet_adicional() {
        return promocion_internet_adicional;
    }

    public void setPromocion_internet_adicional(String promocion_internet_adicional) {
        this.promocion_internet_adicional = promocion_internet_adicional;
    }

    public String getModalidad_pago() {
        return modalidad_pago;
    }

    public void setModalidad_pago(String modalidad_pago) {
        this.modalidad_pago = modalidad_pago;
    }

    public String getCosto_instalacion_meses() {
        return costo_instalacion_meses;
    }

    public void setCosto_instalacion_meses(String costo_instalacion_meses) {
        this.costo_instalacion_meses = costo_instalacion_meses;
    }

    public String getTecnologia_internet() {
        return tecnologia_internet;
    }

    public void setTecnologia_internet(String tecnologia_internet) {
        this.tecnologia_internet = tecnologia_internet;
    }

    public String getTecnologia_tv() {
        return tecnologia_tv;
    }

    public void setTecnologia_tv(String tecnologia_tv) {
        this.tecnologia_tv = tecnologia_tv;
    }

    public String getTecnologia_tv_senal() {
        return tecnologia_tv_senal;
    }

    public void setTecnologia_tv_senal(String tecnologia_tv_senal) {
        this.tecnologia_tv_senal = tecnologia_tv_senal;
    }

    public String getEquipamiento_tv() {
        return equipamiento_tv;
    }

    public void setEquipamiento_tv(String equipamiento_tv) {
        this.equipamiento_tv = equipamiento_tv;
    }

    public String getProducto_equipo_interno() {
        return producto_equipo_interno;
    }

    public void setProducto_equipo_interno(String producto_equipo_interno) {
        this.producto_equipo_interno = producto_equipo_interno;
    }

    public String getLegados() {
        return legados;
    }

    public void setLegados(String legados) {
        this.legados = legados;
    }

    public String getProducto_senal() {
        return producto_senal;
    }

    public void setProducto_senal(String producto_senal) {
        this.producto_senal = producto_senal;
    }

    /**
     * The four admin slots are independent. Filling slot 3 while leaving slots 1 and 2 unset still
     * writes it in column 47, with columns 45 and 46 empty.
     */
    public String getProducto_ps_admin_1() {
        return producto_ps_admin_1;
    }

    public void setProducto_ps_admin_1(String producto_ps_admin_1) {
        this.producto_ps_admin_1 = producto_ps_admin_1;
    }

    public String getProducto_ps_admin_2() {
        return producto_ps_admin_2;
    }

    public void setProducto_ps_admin_2(String producto_ps_admin_2) {
        this.producto_ps_admin_2 = producto_ps_admin_2;
    }

    public String getProducto_ps_admin_3() {
        return producto_ps_admin_3;
    }

    public void setProducto_ps_admin_3(String producto_ps_admin_3) {
        this.producto_ps_admin_3 = producto_ps_admin_3;
    }

    public String getProducto_ps_admin_4() {
        return producto_ps_admin_4;
    }

    public void setProducto_ps_admin_4(String producto_ps_admin_4) {
        this.producto_ps_admin_4 = producto_ps_admin_4;
    }

    /**
     * Each numbered sva setter fills a fixed column: slot n lands in column 48 plus n, so slot 1
     * goes in column 49 and slot 10 in column 58.
     */
    public String getSva_1_code_codigo_nombre_precio_cantidad() {
        return sva_1_code_codigo_nombre_precio_cantidad;
    }

    public void setSva_1_code_codigo_nombre_precio_cantidad(String sva_1_code_codigo_nombre_precio_cantidad) {
        this.sva_1_code_codigo_nombre_precio_cantidad = sva_1_code_codigo_nombre_precio_cantidad;
    }

    public String getSva_2_code_codigo_nombre_precio_cantidad() {
        return sva_2_code_codigo_nombre_precio_cantidad;
    }

    public void setSva_2_code_codigo_nombre_precio_cantidad(String sva_2_code_codigo_nombre_precio_cantidad) {
        this.sva_2_code_codigo_nombre_precio_cantidad = sva_2_code_codigo_nombre_precio_cantidad;
    }

    public String getSva_3_code_codigo_nombre_precio_cantidad() {
        return sva_3_code_codigo_nombre_precio_cantidad;
    }

    public void setSva_3_code_codigo_nombre_precio_cantidad(String sva_3_code_codigo_nombre_precio_cantidad) {
        this.sva_3_code_codigo_nombre_precio_cantidad = sva_3_code_codigo_nombre_precio_cantidad;
    }

    public String getSva_4_code_codigo_nombre_precio_cantidad() {
        return sva_4_code_codigo_nombre_precio_cantidad;
    }

    public void setSva_4_code_codigo_nombre_precio_cantidad(String sva_4_code_codigo_nombre_precio_cantidad) {
        this.sva_4_code_codigo_nombre_precio_cantidad = sva_4_code_codigo_nombre_precio_cantidad;
    }

    public String getSva_5_code_codigo_nombre_precio_cantidad() {
        return sva_5_code_codigo_nombre_precio_cantidad;
    }

    public void setSva_5_code_codigo_nombre_precio_cantidad(String sva_5_code_codigo_nombre_precio_cantidad) {
        this.sva_5_code_codigo_nombre_precio_cantidad = sva_5_code_codigo_nombre_precio_cantidad;
    }

    public String getSva_6_code_codigo_nombre_precio_cantidad() {
        return sva_6_code_codigo_nombre_precio_cantidad;
    }

    public void setSva_6_code_codigo_nombre_precio_cantidad(String sva_6_code_codigo_nombre_precio_cantidad) {
        this.sva_6_code_codigo_nombre_precio_cantidad = sva_6_code_codigo_nombre_precio_cantidad;
    }

    public String getSva_7_code_codigo_nombre_precio_cantidad() {
        return sva_7_code_codigo_nombre_precio_cantidad;
    }

    public void setSva_7_code_codigo_nombre_precio_cantidad(String sva_7_code_codigo_nombre_precio_cantidad) {
        this.sva_7_code_codigo_nombre_precio_cantidad = sva_7_code_codigo_nombre_precio_cantidad;
    }

    public String getSva_8_code_codigo_nombre_precio_cantidad() {
        return sva_8_code_codigo_nombre_precio_cantidad;
    }

    public void setSva_8_code_codigo_nombre_precio_cantidad(String sva_8_code_codigo_nombre_precio_cantidad) {
        this.sva_8_code_codigo_nombre_precio_cantidad = sva_8_code_codigo_nombre_precio_cantidad;
    }

    public String getSva_9_code_codigo_nombre_precio_cantidad() {
        return sva_9_code_codigo_nombre_precio_cantidad;
    }

    public void setSva_9_code_codigo_nombre_precio_cantidad(String sva_9_code_codigo_nombre_precio_cantidad) {
        this.sva_9_code_codigo_nombre_precio_cantidad = sva_9_code_codigo_nombre_precio_cantidad;
    }

    public String getSva_10_code_codigo_nombre_precio_cantidad() {
        return sva_10_code_codigo_nombre_precio_cantidad;
    }

    public void setSva_10_code_codigo_nombre_precio_cantidad(String sva_10_code_codigo_nombre_precio_cantidad) {
        this.sva_10_code_codigo_nombre_precio_cantidad = sva_10_code_codigo_nombre_precio_cantidad;
    }

    /**
     * Column 59; its value goes in just before the dato block.
     */
    public String getPpEfectivo_code_codigo_status() {
        return ppEfectivo_code_codigo_status;
    }

    public void setPpEfectivo_code_codigo_status(String ppEfectivo_code_codigo_status) {
        this.ppEfectivo_code_codigo_status = ppEfectivo_code_codigo_status;
    }

    /**
     * These accessors sit after ppEfectivo in the class, but campana's output position is fixed by
     * toString, where it is column 32, right after precio_promo.
     */
    public String getCampana() {
        return campana;
    }

    public void setCampana(String campana) {
        this.campana = campana;
    }

    /**
     * The same holds for costo_instalacion. Its accessors sit here, yet toString writes it in
     * column 36, before costo_instalacion_meses.
     */
    public String getCosto_instalacion() {
        return costo_instalacion;
    }

    public void setCosto_instalacion(String costo_instalacion) {
        this.costo_instalacion = costo_instalacion;
    }

    

    /**
     * On a fresh object this returns an empty string, not null, since the field starts as an empty
     * string.
     */
    public String getDato60() {
        return dato60;
    }

    /**
     * The dato setters are the only way to fill columns 60 to 80. Passing null is allowed and
     * still yields an empty column, but getDato60 then returns null instead of an empty string.
     */
    public void setDato60(String dato60) {
        this.dato60 = dato60;
    }

    public String getDato61() {
        return dato61;
    }

    public void setDato61(String dato61) {
        this.dato61 = dato61;
    }

    public String getDato62() {
        return dato62;
    }

    public void setDato62(String dato62) {
        this.dato62 = dato62;
    }

    public String getDato63() {
        return dato63;
    }

    public void setDato63(String dato63) {
        this.dato63 = dato63;
    }

    public String getDato64() {
        return dato64;
    }

    public void setDato64(String dato64) {
        this.dato64 = dato64;
    }

    public String getDato65() {
        return dato65;
    }

    public void setDato65(String dato65) {
        this.dato65 = dato65;
    }

    public String getDato66() {
        return dato66;
    }

    public void setDato66(String dato66) {
        this.dato66 = dato66;
    }

    public String getDato67() {
        return dato67;
    }

    public void setDato67(String dato67) {
        this.dato67 = dato67;
    }

    public String getDato68() {
        return dato68;
    }

    public void setDato68(String dato68) {
        this.dato68 = dato68;
    }

    public String getDato69() {
        return dato69;
    }

    public void setDato69(String dato69) {
        this.dato69 = dato69;
    }

    public String getDato70() {
        return dato70;
    }

    public void setDato70(String dato70) {
        this.dato70 = dato70;
    }

    public String getDato71() {
        return dato71;
    }

    public void setDato71(String dato71) {
        this.dato71 = dato71;
    }

    public String getDato72() {
        return dato72;
    }

    public void setDato72(String dato72) {
        this.dato72 = dato72;
    }

    public String getDato73() {
        return dato73;
    }

    public void setDato73(String dato73) {
        this.dato73 = dato73;
    }

    public String getDato74() {
        return dato74;
    }

    public void setDato74(String dato74) {
        this.dato74 = dato74;
    }

    public String getDato75() {
        return dato75;
    }

    public void setDato75(String dato75) {
        this.dato75 = dato75;
    }

    public String getDato76() {
        return dato76;
    }

    public void setDato76(String dato76) {
        this.dato76 = dato76;
    }

    public String getDato77() {
        return dato77;
    }

    public void setDato77(String dato77) {
        this.dato77 = dato77;
    }

    public String getDato78() {
        return dato78;
    }

    public void setDato78(String dato78) {
        this.dato78 = dato78;
    }

    public String getDato79() {
        return dato79;
    }

    public void setDato79(String dato79) {
        this.dato79 = dato79;
    }

    public String getDato80() {
        return dato80;
    }

    /**
     * Dato80 fills the final column, and toString adds the closing pipe after it.
     */
    public void setDato80(String dato80) {
        this.dato80 = dato80;
    }
    
    /**
     * Assigns all 59 named fields in the same order toString writes them, so argument n becomes
     * column n, while the 21 dato fields keep their empty-string start. Every argument is a
     * String, so Java's type checking cannot catch two swapped arguments; the swap shows only as
     * values in the wrong columns. Unlike the no-argument constructor, this one presets nothing:
     * etiqueta and back take whatever is passed, and a null there prints as null.
     */
    public VisorTrazabilityObject(String etiqueta, String back, String id_visor, String nombre_cliente, String documento_cliente, String telefono, String direccion, String departamento, String provincia, String distrito, String nombre_producto, String codigo_pedido, String operacion_comercial, String tipo_documento, String codigo_producto, String nombre_producto_fuente, String estado_solicitud, String fecha_envio_kafka, String fecha_solicitado, String fecha_registrado, String correo, String sub_producto, String tipo_producto, String order_X, String order_Y, String velocidad, String canal_ingresado, String afiliado_datos_protegidos, String codigo_ps_codigo, String precio_normal, String precio_promo, String campana, String promocion_internet_tiempo, String promocion_internet_adicional, String modalidad_pago, String costo_instalacion, String costo_instalacion_meses, String tecnologia_internet, String tecnologia_tv, String tecnologia_tv_senal, String equipamiento_tv, String producto_equipo_interno, String legados, String producto_senal, String producto_ps_admin_1, String producto_ps_admin_2, String producto_ps_admin_3, String producto_ps_admin_4, String sva_1_code_codigo_nombre_precio_cantidad, String sva_2_code_codigo_nombre_precio_cantidad, String sva_3_code_codigo_nombre_precio_cantidad, String sva_4_code_codigo_nombre_precio_cantidad, String sva_5_code_codigo_nombre_precio_cantidad, String sva_6_code_codigo_nombre_precio_cantidad, String sva_7_code_codigo_nombre_precio_cantidad, String sva_8_code_codigo_nombre_precio_cantidad, String sva_9_code_codigo_nombre_precio_cantidad, String sva_10_code_codigo_nombre_precio_cantidad, String ppEfectivo_code_codigo_status) {
        // Assignments follow the parameter list one to one; no value is checked, trimmed or
        // cleaned of pipes here.
        this.etiqueta = etiqueta;
        this.back = back;
        this.id_visor = id_visor;
        this.nombre_cliente = nombre_cliente;
        this.documento_cliente = documento_cliente;
        this.telefono = telefono;
        this.direccion = direccion;
        this.departamento = departamento;
        this.provincia = provincia;
        this.distrito = distrito;
        this.nombre_producto = nombre_producto;
        this.codigo_pedido = codigo_pedido;
        this.operacion_comercial = operacion_comercial;
        this.tipo_documento = tipo_documento;
        this.codigo_producto = codigo_producto;
        this.nombre_producto_fuente = nombre_producto_fuente;
        this.estado_solicitud = estado_solicitud;
        this.fecha_envio_kafka = fecha_envio_kafka;
        this.fecha_solicitado = fecha_solicitado;
        this.fecha_registrado = fecha_registrado;
        this.correo = correo;
        this.sub_producto = sub_producto;
        this.tipo_producto = tipo_producto;
        this.order_X = order_X;
        this.order_Y = order_Y;
        this.velocidad = velocidad;
        this.canal_ingresado = canal_ingresado;
        this.afiliado_datos_protegidos = afiliado_datos_protegidos;
        this.codigo_ps_codigo = codigo_ps_codigo;
        this.precio_normal = precio_normal;
        this.precio_promo = precio_promo;
        // Campana is column 32 here, as in toString, between precio_promo and
        // promocion_internet_tiempo.
        this.campana = campana;
        this.promocion_internet_tiempo = promocion_internet_tiempo;
        this.promocion_internet_adicional = promocion_internet_adicional;
        this.modalidad_pago = modalidad_pago;
        this.costo_instalacion = costo_instalacion;
        this.costo_instalacion_meses = costo_instalacion_meses;
        this.tecnologia_internet = tecnologia_internet;
        this.tecnologia_tv = tecnologia_tv;
        this.tecnologia_tv_senal = tecnologia_tv_senal;
        this.equipamiento_tv = equipamiento_tv;
        this.producto_equipo_interno = producto_equipo_interno;
        this.legados = legados;
        this.producto_senal = producto_senal;
        this.producto_ps_admin_1 = producto_ps_admin_1;
        this.producto_ps_admin_2 = producto_ps_admin_2;
        this.producto_ps_admin_3 = producto_ps_admin_3;
        this.producto_ps_admin_4 = producto_ps_admin_4;
        this.sva_1_code_codigo_nombre_precio_cantidad = sva_1_code_codigo_nombre_precio_cantidad;
        this.sva_2_code_codigo_nombre_precio_cantidad = sva_2_code_codigo_nombre_precio_cantidad;
        this.sva_3_code_codigo_nombre_precio_cantidad = sva_3_code_codigo_nombre_precio_cantidad;
        this.sva_4_code_codigo_nombre_precio_cantidad = sva_4_code_codigo_nombre_precio_cantidad;
        this.sva_5_code_codigo_nombre_precio_cantidad = sva_5_code_codigo_nombre_precio_cantidad;
        this.sva_6_code_codigo_nombre_precio_cantidad = sva_6_code_codigo_nombre_precio_cantidad;
        this.sva_7_code_codigo_nombre_precio_cantidad = sva_7_code_codigo_nombre_precio_cantidad;
        this.sva_8_code_codigo_nombre_precio_cantidad = sva_8_code_codigo_nombre_precio_cantidad;
        this.sva_9_code_codigo_nombre_precio_cantidad = sva_9_code_codigo_nombre_precio_cantidad;
        this.sva_10_code_codigo_nombre_precio_cantidad = sva_10_code_codigo_nombre_precio_cantidad;
        // This is the last assignment; nothing in this constructor touches dato60 to dato80.
        this.ppEfectivo_code_codigo_status = ppEfectivo_code_codigo_status;

        
    }

    

    
    
    
    
    
    
    
    
    
    
    

    /**
     * Builds one line with the 80 values in a fixed column order and a pipe after each. For an
     * object from the no-argument constructor with nothing else set, the first three columns are
     * VENTASFIJA_PARKUR, TGESTIONA_FVD and null, and 77 empty columns follow, each closed by its
     * own pipe, giving VENTASFIJA_PARKUR|TGESTIONA_FVD|null| followed by 77 more pipes.
     */
    @Override
    public String toString() {
        
        // The builder grows as needed, and no length limit is applied to the values or the line.
        StringBuilder sb = new StringBuilder();
        // The first three columns are appended as they stand, with no null check and no pipe
        // replacement. Their values must already be free of pipes to keep the count of 80 columns.
        sb.append(this.etiqueta).append("|");
        sb.append(this.back).append("|");
        sb.append(this.id_visor).append("|");
        // Each field from here on follows one pattern: append the value only when it is non-null,
        // with every pipe replaced by a space, then append the separator. String.replace matches
        // the pipe literally and replaces each occurrence, so A|B|C becomes A B C.
        if(this.nombre_cliente != null){
            sb.append(this.nombre_cliente.replace("|", " "));
        }
        // The separator is outside the null check, so a null field still closes its column with a
        // pipe and later values keep their positions. Moving it inside would shift every following
        // column left.
        sb.append("|");
        if(this.documento_cliente != null){
            sb.append(this.documento_cliente.replace("|", " "));
        }
        sb.append("|");
        if(this.telefono != null){
            sb.append(this.telefono.replace("|", " "));
        }
        sb.append("|");
        if(this.direccion != null){
            sb.append(this.direccion.replace("|", " "));
        }
        sb.append("|");
        if(this.departamento != null){
            sb.append(this.departamento.replace("|", " "));
        }
        sb.append("|");
        if(this.provincia != null){
            sb.append(this.provincia.replace("|", " "));
        }
        sb.append("|");
        if(this.distrito != null){
            sb.append(this.distrito.replace("|", " "));
        }
        sb.append("|");
        if(this.nombre_producto != null){
            sb.append(this.nombre_producto.replace("|", " "));
        }
        sb.append("|");
        if(this.codigo_pedido != null){
            sb.append(this.codigo_pedido.replace("|", " "));
        }
        sb.append("|");
        if(this.operacion_comercial != null){
            sb.append(this.operacion_comercial.replace("|", " "));
        }
        sb.append("|");
        if(this.tipo_documento != null){
            sb.append(this.tipo_documento.replace("|", " "));
        }
        sb.append("|");
        if(this.codigo_producto != null){
            sb.append(this.codigo_producto.replace("|", " "));
        }
        sb.append("|");
        if(this.nombre_producto_fuente != null){
            sb.append(this.nombre_producto_fuente.replace("|", " "));
        }
        sb.append("|");
        if(this.estado_solicitud != null){
            sb.append(this.estado_solicitud.replace("|", " "));
        }
        sb.append("|");
        if(this.fecha_envio_kafka != null){
            sb.append(this.fecha_envio_kafka.replace("|", " "));
        }
        sb.append("|");
        if(this.fecha_solicitado != null){
            sb.append(this.fecha_solicitado.replace("|", " "));
        }
        sb.append("|");
        if(this.fecha_registrado != null){
            sb.append(this.fecha_registrado.replace("|", " "));
        }
        sb.append("|");
        if(this.correo != null){
            sb.append(this.correo.replace("|", " "));
        }
        sb.append("|");
        if(this.sub_producto != null){
            sb.append(this.sub_producto.replace("|", " "));
        }
        sb.append("|");
        if(this.tipo_producto != null){
            sb.append(this.tipo_producto.replace("|", " "));
        }
        sb.append("|");
        // Order_X then order_Y, columns 24 and 25.
        if(this.order_X != null){
            sb.append(this.order_X.replace("|", " "));
        }
        sb.append("|");
        if(this.order_Y != null){
            sb.append(this.order_Y.replace("|", " "));
        }
        sb.append("|");
        if(this.velocidad != null){
            sb.append(this.velocidad.replace("|", " "));
        }
        sb.append("|");
        if(this.canal_ingresado != null){
            sb.append(this.canal_ingresado.replace("|", " "));
        }
        sb.append("|");
        if(this.afiliado_datos_protegidos != null){
            sb.append(this.afiliado_datos_protegidos.replace("|", " "));
        }
        sb.append("|");
        if(this.codigo_ps_codigo != null){
            sb.append(this.codigo_ps_codigo.replace("|", " "));
        }
        sb.append("|");
        if(this.precio_normal != null){
            sb.append(this.precio_normal.replace("|", " "));
        }
        sb.append("|");
        if(this.precio_promo != null){
            sb.append(this.precio_promo.replace("|", " "));
        }
        
        // This separator closes column 31, precio_promo; campana follows as column 32.
        sb.append("|");
        if(this.campana != null){
            sb.append(this.campana.replace("|", " "));
        }
        sb.append("|");
        if(this.promocion_internet_tiempo != null){
            sb.append(this.promocion_internet_tiempo.replace("|", " "));
        }
        sb.append("|");
        if(this.promocion_internet_adicional != null){
            sb.append(this.promocion_internet_adicional.replace("|", " "));
        }
        sb.append("|");
        if(this.modalidad_pago != null){
            sb.append(this.modalidad_pago.replace("|", " "));
        }
        sb.append("|");
        if(this.costo_instalacion != null){
            sb.append(this.costo_instalacion.replace("|", " "));
        }
        sb.append("|");
        if(this.costo_instalacion_meses != null){
            sb.append(this.costo_instalacion_meses.replace("|", " "));
        }
        sb.append("|");
        if(this.tecnologia_internet != null){
            sb.append(this.tecnologia_internet.replace("|", " "));
        }
        sb.append("|");
        if(this.tecnologia_tv != null){
            sb.append(this.tecnologia_tv.replace("|", " "));
        }
        sb.append("|");
        if(this.tecnologia_tv_senal != null){
            sb.append(this.tecnologia_tv_senal.replace("|", " "));
        }
        sb.append("|");
        if(this.equipamiento_tv != null){
            sb.append(this.equipamiento_tv.replace("|", " "));
        }
        sb.append("|");
        if(this.producto_equipo_interno != null){
            sb.append(this.producto_equipo_interno.replace("|", " "));
        }
        sb.append("|");
        if(this.legados != null){
            sb.append(this.legados.replace("|", " "));
        }
        sb.append("|");
        if(this.producto_senal != null){
            sb.append(this.producto_senal.replace("|", " "));
        }
        // Columns 45 to 48, the four admin slots, each closed by a separator even when empty.
        sb.append("|");
        if(this.producto_ps_admin_1 != null){
            sb.append(this.producto_ps_admin_1.replace("|", " "));
        }
        sb.append("|");
        if(this.producto_ps_admin_2 != null){
            sb.append(this.producto_ps_admin_2.replace("|", " "));
        }
        sb.append("|");
        if(this.producto_ps_admin_3 != null){
            sb.append(this.producto_ps_admin_3.replace("|", " "));
        }
        sb.append("|");
        if(this.producto_ps_admin_4 != null){
            sb.append(this.producto_ps_admin_4.replace("|", " "));
        }
        // The ten sva slots follow as columns 49 to 58. A pipe inside a slot's value becomes a
        // space rather than starting a new column.
        sb.append("|");
        if(this.sva_1_code_codigo_nombre_precio_cantidad != null){
            sb.append(this.sva_1_code_codigo_nombre_precio_cantidad.replace("|", " "));
        }
        sb.append("|");
        if(this.sva_2_code_codigo_nombre_precio_cantidad != null){
            sb.append(this.sva_2_code_codigo_nombre_precio_cantidad.replace("|", " "));
        }
        sb.append("|");
        if(this.sva_3_code_codigo_nombre_precio_cantidad != null){
            sb.append(this.sva_3_code_codigo_nombre_precio_cantidad.replace("|", " "));
        }
        sb.append("|");
        if(this.sva_4_code_codigo_nombre_precio_cantidad != null){
            sb.append(this.sva_4_code_codigo_nombre_precio_cantidad.replace("|", " "));
        }
        sb.append("|");
        if(this.sva_5_code_codigo_nombre_precio_cantidad != null){
            sb.append(this.sva_5_code_codigo_nombre_precio_cantidad.replace("|", " "));
        }
        sb.append("|");
        if(this.sva_6_code_codigo_nombre_precio_cantidad != null){
            sb.append(this.sva_6_code_codigo_nombre_precio_cantidad.replace("|", " "));
        }
        sb.append("|");
        if(this.sva_7_code_codigo_nombre_precio_cantidad != null){
            sb.append(this.sva_7_code_codigo_nombre_precio_cantidad.replace("|", " "));
        }
        sb.append("|");
        if(this.sva_8_code_codigo_nombre_precio_cantidad != null){
            sb.append(this.sva_8_code_codigo_nombre_precio_cantidad.replace("|", " "));
        }
        sb.append("|");
        if(this.sva_9_code_codigo_nombre_precio_cantidad != null){
            sb.append(this.sva_9_code_codigo_nombre_precio_cantidad.replace("|", " "));
        }
        sb.append("|");
        if(this.sva_10_code_codigo_nombre_precio_cantidad != null){
            sb.append(this.sva_10_code_codigo_nombre_precio_cantidad.replace("|", " "));
        }
        // Ppefectivo is column 59, the last value the full constructor can set.
        sb.append("|");
        if(this.ppEfectivo_code_codigo_status != null){
            sb.append(this.ppEfectivo_code_codigo_status.replace("|", " "));
        }
        // This pipe closes column 59, and the dato block starts right after it.
        sb.append("|");

    
        // Dato60 to dato80 fill columns 60 to 80. They start as empty strings, so on an object
        // whose dato setters were never called, each adds only its separator. The null checks
        // matter only when a setter stored null.
        if(this.dato60 != null){
            sb.append(this.dato60.replace("|", " "));
        }
        sb.append("|");
        if(this.dato61 != null){
            sb.append(this.dato61.replace("|", " "));
        }
        sb.append("|");
        if(this.dato62 != null){
            sb.append(this.dato62.replace("|", " "));
        }
        sb.append("|");
        if(this.dato63 != null){
            sb.append(this.dato63.replace("|", " "));
        }
        sb.append("|");
        if(this.dato64 != null){
            sb.append(this.dato64.replace("|", " "));
        }
        sb.append("|");
        if(this.dato65 != null){
            sb.append(this.dato65.replace("|", " "));
        }
        sb.append("|");
        if(this.dato66 != null){
            sb.append(this.dato66.replace("|", " "));
        }
        sb.append("|");
        if(this.dato67 != null){
            sb.append(this.dato67.replace("|", " "));
        }
        sb.append("|");
        if(this.dato68 != null){
            sb.append(this.dato68.replace("|", " "));
        }
        sb.append("|");
        if(this.dato69 != null){
            sb.append(this.dato69.replace("|", " "));
        }
        sb.append("|");
        if(this.dato70 != null){
            sb.append(this.dato70.replace("|", " "));
        }
        sb.append("|");
        if(this.dato71 != null){
            sb.append(this.dato71.replace("|", " "));
        }
        sb.append("|");
        if(this.dato72 != null){
            sb.append(this.dato72.replace("|", " "));
        }
        sb.append("|");
        if(this.dato73 != null){
            sb.append(this.dato73.replace("|", " "));
        }
        sb.append("|");
        if(this.dato74 != null){
            sb.append(this.dato74.replace("|", " "));
        }
        sb.append("|");
        if(this.dato75 != null){
            sb.append(this.dato75.replace("|", " "));
        }
        sb.append("|");
        if(this.dato76 != null){
            sb.append(this.dato76.replace("|", " "));
        }
        sb.append("|");
        if(this.dato77 != null){
            sb.append(this.dato77.replace("|", " "));
        }
        sb.append("|");
        if(this.dato78 != null){
            sb.append(this.dato78.replace("|", " "));
        }
        sb.append("|");
        if(this.dato79 != null){
            sb.append(this.dato79.replace("|", " "));
        }
        sb.append("|");
        if(this.dato80 != null){
            sb.append(this.dato80.replace("|", " "));
        }
        // The final pipe closes column 80, so the line ends with a separator rather than a value.
        // When no value in the first three columns contains a pipe, the line holds exactly 80
        // pipes.
        sb.append("|");
        
        // No line break is added, so the caller gets the bare delimited line.
        return sb.toString();
    }
    
    
    
}

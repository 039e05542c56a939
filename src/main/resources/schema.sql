-- Schema of the tables that the repositories, DAOs and entities use. Run at start-up, so every
-- statement may run again on an existing database.
CREATE SCHEMA IF NOT EXISTS ibmx_a07e6d02edaf552;

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_visor (
	id_visor varchar(50) PRIMARY KEY,
	back varchar(500),
	fecha_grabacion timestamp,
	id_grabacion varchar(500),
	cliente varchar(500),
	telefono varchar(500),
	direccion varchar(500),
	departamento varchar(500),
	dni varchar(500),
	nombre_producto varchar(500),
	estado_solicitud varchar(500),
	motivo_estado varchar(500),
	speech varchar(500),
	accion varchar(500),
	operacion_comercial varchar(500),
	distrito varchar(500),
	codigo_llamada varchar(500),
	sub_producto varchar(500),
	tipo_producto varchar(500),
	codigo_gestion varchar(500),
	codigo_sub_gestion varchar(500),
	flag_dependencia varchar(500),
	version_fila varchar(500),
	tipo_documento varchar(500),
	accion_aplicativos_back varchar(500),
	provincia varchar(500),
	fecha_de_llamada timestamp,
	codigo_pedido varchar(500),
	version_fila_t varchar(500),
	sub_producto_equiv varchar(500),
	producto varchar(500),
	nombre_producto_fuente varchar(500),
	fecha_solicitado timestamp,
	fecha_registrado timestamp,
	estado_anterior varchar(500),
	fecha_equipo_tecnico timestamp,
	fecha_instalado timestamp,
	flg_solicitado_email varchar(500),
	flg_registrado_email varchar(500),
	flg_equipo_tecnico_email varchar(500),
	flg_instalado_email varchar(500),
	cnt_intentos_hdec integer,
	visor_create timestamp,
	visor_update timestamp,
	visor_name_txt varchar(500),
	id_transaccion varchar(500),
	telefono2 varchar(500),
	correo varchar(500),
	flg_registrado_ret_email varchar(500),
	flg_equipo_tecnico_ret_email varchar(500),
	flg_instalado_ret_email varchar(500),
	flg_registrado_caida_email varchar(500),
	agent_pending varchar(500),
	agent_client_name varchar(500),
	agent_client_tel varchar(500),
	agent_client_franga_horaria varchar(500),
	agent_client_fecha_auditoria_server timestamp,
	agent_client_fecha_seleccionada varchar(500),
	auto_retry varchar(500),
	auto_retry_batch varchar(500),
	ok_send_auto varchar(500),
	ok_change_auto varchar(500),
	statuslegado varchar(500),
	fech_act_tracer timestamp,
	flag_exits varchar(500),
	desclegado varchar(500),
	cnt_intentos_aut integer
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_order (
	order_id varchar(50) PRIMARY KEY,
	client_nombre varchar(255),
	client_tipo_doc varchar(255),
	client_numero_doc varchar(255),
	client_telefono_1 varchar(255),
	client_telefono_2 varchar(255),
	client_email varchar(255),
	address_direccion varchar(255),
	address_departamento varchar(255),
	address_provincia varchar(255),
	address_distrito varchar(255),
	user_atis varchar(255),
	user_canal_codigo varchar(255),
	order_operation_commercial varchar(255),
	product_nombre varchar(255),
	product_type varchar(255),
	product_ps varchar(255),
	product_campaing varchar(255),
	product_pay_method varchar(255),
	product_tec_inter varchar(255),
	product_tec_tv varchar(255),
	product_tv_senal varchar(255),
	product_equip_tv varchar(255),
	product_equip_inter varchar(255),
	product_senal varchar(255),
	affiliation_data_protection varchar(255),
	affiliation_electronic_invoice varchar(255),
	disaffiliation_white_pages_guide varchar(255),
	order_gps_x numeric(12,2),
	order_gps_y numeric(12,2),
	product_precio_normal numeric(12,2),
	product_precio_promo numeric(12,2),
	product_pay_price numeric(12,2),
	product_cost_install numeric(12,2),
	product_internet_vel integer,
	product_internet_promo_tiempo integer,
	product_internet_promo integer,
	product_cost_install_month integer,
	product_precio_promo_mes integer,
	product_ps_admin_1 integer,
	product_ps_admin_2 integer,
	product_ps_admin_3 integer,
	product_ps_admin_4 integer,
	sva_code_1 varchar(100),
	sva_codigo_1 varchar(100),
	sva_nombre_1 varchar(255),
	sva_precio_1 numeric(12,2),
	sva_cantidad_1 integer,
	sva_code_2 varchar(100),
	sva_codigo_2 varchar(100),
	sva_nombre_2 varchar(255),
	sva_precio_2 numeric(12,2),
	sva_cantidad_2 integer,
	sva_code_3 varchar(100),
	sva_codigo_3 varchar(100),
	sva_nombre_3 varchar(255),
	sva_precio_3 numeric(12,2),
	sva_cantidad_3 integer,
	sva_code_4 varchar(100),
	sva_codigo_4 varchar(100),
	sva_nombre_4 varchar(255),
	sva_precio_4 numeric(12,2),
	sva_cantidad_4 integer,
	sva_code_5 varchar(100),
	sva_codigo_5 varchar(100),
	sva_nombre_5 varchar(255),
	sva_precio_5 numeric(12,2),
	sva_cantidad_5 integer,
	sva_code_6 varchar(100),
	sva_codigo_6 varchar(100),
	sva_nombre_6 varchar(255),
	sva_precio_6 numeric(12,2),
	sva_cantidad_6 integer,
	sva_code_7 varchar(100),
	sva_codigo_7 varchar(100),
	sva_nombre_7 varchar(255),
	sva_precio_7 numeric(12,2),
	sva_cantidad_7 integer,
	sva_code_8 varchar(100),
	sva_codigo_8 varchar(100),
	sva_nombre_8 varchar(255),
	sva_precio_8 numeric(12,2),
	sva_cantidad_8 integer,
	sva_code_9 varchar(100),
	sva_codigo_9 varchar(100),
	sva_nombre_9 varchar(255),
	sva_precio_9 numeric(12,2),
	sva_cantidad_9 integer,
	sva_code_10 varchar(100),
	sva_codigo_10 varchar(100),
	sva_nombre_10 varchar(255),
	sva_precio_10 numeric(12,2),
	sva_cantidad_10 integer
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552."order" (
	id varchar(50) PRIMARY KEY,
	status varchar(50),
	canceldescription varchar(500),
	registrationdate timestamp,
	lastupdatetime timestamp,
	watsonrequest text,
	statusaudio varchar(50),
	recuperoventa varchar(10),
	offline varchar(10),
	biometric varchar(10),
	required_contract_dig varchar(10),
	whatsapp integer,
	price numeric(12,2),
	promprice numeric(12,2),
	servicetype varchar(50),
	userid varchar(50),
	linetype varchar(50)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552."user" (
	id varchar(50) PRIMARY KEY,
	phone varchar(50)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.customer (
	id serial PRIMARY KEY,
	docnumber varchar(20),
	customerphone varchar(50)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.order_detail (
	orderid varchar(50) PRIMARY KEY,
	decossd varchar(50),
	decoshd varchar(50),
	decosdvr varchar(50),
	automaticdebit varchar(50),
	dataprotection varchar(50),
	parentalprotection varchar(50),
	enabledigitalinvoice varchar(50)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.peticion_pago_efectivo (
	id varchar(50) PRIMARY KEY,
	order_id varchar(50),
	usuarionombre varchar(255),
	usuarioapellidos varchar(255),
	usuariotipodoc varchar(20),
	usuarionumerodoc varchar(20),
	codpago varchar(50),
	idmoneda varchar(10),
	total numeric(12,2),
	fechaaexpirar timestamp,
	paramsurl varchar(500),
	status varchar(50),
	fechapago timestamp
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.toa_status (
	id serial PRIMARY KEY,
	peticion varchar(50),
	status_toa varchar(50),
	xa_number_work_order varchar(50)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_contrato_log (
	id serial PRIMARY KEY,
	id_visor varchar(50),
	nombre_archivo varchar(255),
	tipo varchar(50)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.parameters (
	id serial PRIMARY KEY,
	domain varchar(100),
	category varchar(100),
	element varchar(100),
	strvalue varchar(500),
	strfilter varchar(500),
	auxiliar integer
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.pedidos_en_caida (
	id serial PRIMARY KEY,
	codigo_pedido varchar(50),
	estado boolean,
	tipo_caida varchar(50)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_sales_agent (
	codatis varchar(50) PRIMARY KEY,
	nombre varchar(255),
	apepaterno varchar(255),
	apematerno varchar(255),
	canal varchar(255),
	zona varchar(255),
	zonal varchar(255),
	codpuntoventa varchar(255),
	nompuntoventa varchar(255)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_catalog (
	id serial PRIMARY KEY,
	commercialoperation varchar(255),
	canal varchar(255),
	productcode varchar(255),
	productname varchar(255),
	prodcategorycode varchar(255),
	price varchar(255),
	internetspeed varchar(255),
	bloquetv varchar(255),
	svalinea varchar(255),
	svainternet varchar(255),
	priority integer
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.service_call_events (
	id serial PRIMARY KEY,
	event_datetime timestamp,
	tag varchar(255),
	username varchar(255),
	msg varchar(255),
	orderid varchar(255),
	docnumber varchar(255),
	servicecode varchar(255),
	serviceurl varchar(255),
	servicerequest text,
	serviceresponse text,
	sourceapp varchar(255),
	sourceappversion varchar(255),
	result varchar(255)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.service_call_events_upfront (
	id serial PRIMARY KEY,
	event_datetime timestamp,
	"userName" varchar(255),
	"userLastName" varchar(255),
	"userDocumentType" varchar(255),
	"userDocumentNumber" varchar(255),
	"userPhone" varchar(255),
	"DesProd" varchar(255),
	"Renta" varchar(255),
	cip varchar(255),
	currency varchar(255),
	amount varchar(255),
	"dateExpiry" varchar(255),
	"cipUrl" varchar(255),
	"ESTADO" varchar(255),
	zonal varchar(255),
	channel varchar(255),
	group_channel varchar(255),
	cod_atis varchar(255),
	point_sale varchar(255),
	code_sale varchar(255),
	"fechaPago" varchar(255),
	"lugarPago" varchar(255)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.kafka_contingency (
	kafka_id bigserial PRIMARY KEY,
	kafka_message text,
	kafka_date timestamp,
	kafka_estate boolean,
	id_visor varchar(50),
	estado_solicitud varchar(50),
	modulo varchar(100),
	des_message text,
	num_offset varchar(50)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_biometria_parameters (
	id integer PRIMARY KEY,
	zonal varchar(100),
	canal varchar(100),
	operacion_comercial varchar(255),
	estado varchar(50),
	porcentaje_ventas integer,
	flujo_discapacitados varchar(50)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_contrato_digital_parameters (
	id integer PRIMARY KEY,
	zonal varchar(100),
	canal varchar(100),
	operacion_comercial varchar(255),
	flag_contbiometrico varchar(50),
	flag_contnobiometrico varchar(50)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_login_convergencia (
	id serial PRIMARY KEY,
	pto_venta varchar(50)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.convtokens (
	id serial PRIMARY KEY,
	token varchar(500)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_ubigeo_equiv (
	id serial PRIMARY KEY,
	dep_name_inei varchar(100),
	prov_name_inei varchar(100),
	dis_name_inei varchar(100)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_address_complement (
	id serial PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_address_complement_v2 (
	id serial PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_argumentarios (
	id serial PRIMARY KEY,
	canal varchar(100),
	nivel varchar(100)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_biometria_errores (
	codigo varchar(50) PRIMARY KEY,
	descripcion varchar(255)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_service_client (
	id varchar(50) PRIMARY KEY,
	client_tipo_doc varchar(20),
	client_document varchar(20),
	product_type varchar(50)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_service_pedido (
	id varchar(50) PRIMARY KEY,
	pedido_codigo varchar(50)
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.tdp_automatizador_cupones (
	id serial PRIMARY KEY,
	domain varchar(100),
	category varchar(100),
	auxiliar integer,
	utilizados integer
);

CREATE TABLE IF NOT EXISTS ibmx_a07e6d02edaf552.inventario_puntos_venta (
	id serial PRIMARY KEY,
	file_name varchar(255),
	codsap varchar(50),
	model varchar(255),
	cod1 varchar(50),
	cod_storehouse varchar(50),
	state varchar(50),
	quantity1 double precision,
	extra1 double precision,
	extra2 double precision,
	extra3 double precision
);

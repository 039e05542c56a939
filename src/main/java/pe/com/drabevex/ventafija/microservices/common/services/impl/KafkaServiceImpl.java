/*
 * Gathers one order's data from the order, visor and order-detail tables, flattens it into a
 * VisorTrazabilityObject of strings and hands it to TrazabilityProducer, running on the async
 * executor. sendMessageToKafka is the entry point. It calls orderToKafkaMessage, which reads the
 * three repositories by the same order id and, for CONTADO sales, the cash-payment table, then
 * rewrites the request status according to payment method and calling module. Whatever happens
 * while building or sending, a KafkaCont row is saved in finally, recording the message, the
 * producer's response and the time. The date helpers fix the offset at UTC-5 and format times as
 * dd/MM/yyyy HH:mm:ss.
 */
package pe.com.drabevex.ventafija.microservices.common.services.impl;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

import pe.com.drabevex.ventafija.microservices.common.dao.KafkaContingencyRepository;
import pe.com.drabevex.ventafija.microservices.common.dao.OrderRepository;
import pe.com.drabevex.ventafija.microservices.common.dao.PPEfectivoRepository;
import pe.com.drabevex.ventafija.microservices.common.dao.TdpOrderRepositoryCS;
import pe.com.drabevex.ventafija.microservices.common.dao.TdpVisorRepositoryCS;
import pe.com.drabevex.ventafija.microservices.common.domain.entity.KafkaCont;
import pe.com.drabevex.ventafija.microservices.common.domain.entity.Order;
import pe.com.drabevex.ventafija.microservices.common.domain.entity.PPEfectivo;
import pe.com.drabevex.ventafija.microservices.common.domain.entity.TdpOrderCS;
import pe.com.drabevex.ventafija.microservices.common.domain.entity.TdpVisorCS;
import pe.com.drabevex.ventafija.microservices.common.services.KafkaService;

import tdp.trace.domain.KafkaProcedureResponse;
import tdp.trace.domain.VisorTrazabilityObject;
import tdp.trace.main.TrazabilityProducer;

@Service
public class KafkaServiceImpl implements KafkaService {

  /**
   * Sent as the second fixed field (back) of every message; VENTASFIJA_PARKUR below is the first
   * (label).
   */
  public static final String TGESTIONA_FVD = "TGESTIONA_FVD";

  private static final Logger logger = LogManager.getLogger(KafkaServiceImpl.class);

  public static final String VENTASFIJA_PARKUR = "VENTASFIJA_PARKUR";

  /**
   * Bound from the tdp.estado.parametrizable.trazabilidad property; the placeholder has no
   * default, so the property must be defined for this bean to be created.
   */
  @Value("${tdp.estado.parametrizable.trazabilidad}")
  private String estados_parametrizable;

  @Autowired
  private OrderRepository orderRepository;

  @Autowired
  private KafkaContingencyRepository kafkaContingencyRepository;

  @Autowired
  private TdpVisorRepositoryCS tdpVisorRepositoryCS;

  @Autowired
  private TdpOrderRepositoryCS tdpOrderRepository;

  /**
   * Consulted only when the payment method is CONTADO, and looked up by the order id.
   */
  @Autowired
  private PPEfectivoRepository pPEfectivoRepository;

  @Async
  @Override
  public CompletableFuture sendMessageToKafka(String orderId, String modulo) {

    logger.info(" *******Datos de entrada : ******** orderID=" + orderId
        + " modulo=" + modulo);
    logger.info(" *******Inicio Metodo : sendMessageToKafka()********");
    logger.info(" Metodo : sendMessageToKafka() : Se realiza el envio de la trama a trazabilidad");

    // Created up front so finally can read all three even when orderToKafkaMessage or the producer
    // throws. A failed build leaves kafkaMessage empty, and a failed send leaves the response as
    // freshly constructed.
    KafkaCont object = new KafkaCont();
    VisorTrazabilityObject kafkaMessage = new VisorTrazabilityObject();
    KafkaProcedureResponse kafkaProcedureResponse = new KafkaProcedureResponse();

    try {

      logger.info("[Info:] Se prepara mensaje ");
      // Throws if the visor or order-detail row for this id is missing, since those are
      // dereferenced without checks, or if modulo is null. In either case control jumps to the
      // catch with kafkaMessage still the empty object.
      kafkaMessage = orderToKafkaMessage(orderId, modulo);

      // The producer's response supplies the saved flag, message text and base offset that are
      // copied into the contingency row.
      kafkaProcedureResponse = TrazabilityProducer.produceKafkaMessage(kafkaMessage);

      logger.info("[Exito:] Se envio el mensaje en Kafka : " + orderId + " | " + modulo);
    }

    catch (Exception e) {
      // Logged at info level and swallowed. The id is set on the message so the message recorded
      // below carries the order id even when the build failed.
      logger.info("[Error:] No se envio el mensaje en Kafka : " + orderId + " | " + modulo);
      logger.info("[Error:] " + e.getMessage());
      kafkaMessage.setId_visor(orderId);
    }

    finally {
      logger.info("[Info:] Inicio Finally");
      // The wall clock is read at UTC-5 and turned back into an instant at UTC-5, so the stored
      // instant is the real moment whatever the JVM default zone.
      object.setKafkaDate(localToDateLima
          (LocalDateTime.now(ZoneId.of("-05:00"))));
      object.setKafkaMessage(kafkaMessage.toString());
      // When the message cannot be built, the producer is not called and these three values
      // stay null.
      object.setKafkaEstate(kafkaProcedureResponse.getSavedKafka());
      object.setDesMessage(kafkaProcedureResponse.getMessage());
      object.setNumOffset(Objects.toString(kafkaProcedureResponse.getBaseOffSet(), null));
      // Keyed by the caller's orderId rather than the visor's own id, so the row still
      // identifies the order when no visor exists.
      object.setId_visor(orderId);
      // Always blank in the contingency row; the status computed for the message exists only
      // inside kafkaMessage.
      object.setEstado_solicitud("");
      object.setModulo(modulo);
      // saveAndFlush writes at once, one row per call whether the send succeeded or not. An
      // exception here is not caught and leaves the async method.
      kafkaContingencyRepository.saveAndFlush(object);
      logger.info("[Info:] Se guardo el mensaje en KafkaContingency : " + orderId + " | " + modulo);
    }
    return null;
  }

  /**
   * Builds the message for one order id. Every field is a string: most nulls become empty strings,
   * and numbers and dates are converted with toString or localDateToString.
   */
  private VisorTrazabilityObject orderToKafkaMessage(
      String id_order, String modulo) {

    logger.info(" *******Inicio Metodo : orderToKafkaMessage()********");
    logger.info(" Metodo : orderToKafkaMessage() : Se inicia metodo que realiza armado del mensaje a trazabilidad");

    // All three lookups use the same id. order is null-checked at each use, while visor and
    // tdpOrder are not.
    Order order = orderRepository.findOneById(id_order);
    logger.info("Consulta Order : " + order);

    TdpVisorCS visor = tdpVisorRepositoryCS.findOneByIdVisor(id_order);
    logger.info("Consulta Order : " + visor);

    TdpOrderCS tdpOrder = tdpOrderRepository.findOneByOrderId(id_order);
    logger.info("Consulta Order : " + tdpOrder);

    String label = VENTASFIJA_PARKUR;
    String back = TGESTIONA_FVD;
    // Taken from the visor row rather than the argument and, like comercialOperation, passed
    // through without a null default.
    String id_visor = visor.getIdVisor();
    String clientName = visor.getCliente() != null ? visor.getCliente() : "";
    String clientDocNumber = visor.getDni() != null ? visor.getDni() : "";
    String clientPhoneNumber = visor.getTelefono() != null ? visor.getTelefono() : "";
    String address = visor.getDireccion() != null ? visor.getDireccion() : "";
    String department = visor.getDepartamento() != null ? visor.getDepartamento() : "";
    String province = visor.getProvincia() != null ? visor.getProvincia() : "";
    String district = visor.getDistrito() != null ? visor.getDistrito() : "";
    String productName = visor.getNombreProducto() != null ? visor.getNombreProducto() : "";
    String requestCode = visor.getCodigoPedido() != null ? visor.getCodigoPedido() : "";
    String comercialOperation = visor.getOperacionComercial();
    String documentType = visor.getTipoDocumento() != null ? visor.getTipoDocumento() : "";
    String productCode = visor.getProducto() != null ? visor.getProducto() : "";
    String sourceProductName = visor.getNombreProductoFuente() != null ? visor.getNombreProductoFuente() : "";
    String requestStatus = visor.getEstadoSolicitud() != null ? visor.getEstadoSolicitud() : "";
    // The time the message is built, at UTC-5 like the request and register dates, which are
    // shifted to UTC-5 by dateToLocal.
    String kafkaDate = localDateToString(LocalDateTime.now(ZoneId.of("-05:00")));
    String requestDate = visor.getFechaSolicitado() != null ? localDateToString(dateToLocal(visor.getFechaSolicitado())) : "";
    String registerDate = visor.getFechaRegistrado() != null ? localDateToString(dateToLocal(visor.getFechaRegistrado())) : "";
    String email = tdpOrder.getClientEmail() != null ? tdpOrder.getClientEmail() : "";
    String subProduct = visor.getSubProducto() != null ? visor.getSubProducto() : "";
    String productType = visor.getTipoProducto() != null ? visor.getTipoProducto() : "";
    String orderX = tdpOrder.getOrderGpsX() != null ? tdpOrder.getOrderGpsX().toString() : "";
    String orderY = tdpOrder.getOrderGpsY() != null ? tdpOrder.getOrderGpsY().toString() : "";
    String speed = tdpOrder.getProductInternetVel() != null ? tdpOrder.getProductInternetVel().toString() : "";
    String registeredChannel = tdpOrder.getUserCanalCodigo() != null ? tdpOrder.getUserCanalCodigo() : "";
    String hasProtectionData = tdpOrder.getAffiliationDataProtection() != null ? tdpOrder.getAffiliationDataProtection() : "";
    String psCode = tdpOrder.getProductPs() != null ? tdpOrder.getProductPs() : "";
    String normalPrice = (order != null && order.getPrice() != null) ? order.getPrice().toString() : "";
    String promotionPrice =  (order != null && order.getPromPrice() != null) ? order.getPromPrice().toString() : "";
    String campaing = tdpOrder.getProductCampaing() != null ? tdpOrder.getProductCampaing() : "";
    String internetPromotionTime = tdpOrder.getProductInternetPromoTiempo() != null ? tdpOrder.getProductInternetPromoTiempo().toString() : "";
    String internetAdicionalPromotion = tdpOrder.getProductInternetPromo() != null ? tdpOrder.getProductInternetPromo().toString() : "";
    String paymentMethod = tdpOrder.getProductPayMethod() != null ? tdpOrder.getProductPayMethod() : "";

    // The visor's status is overridden by payment method and module, both compared ignoring case.
    // For CONTADO, ms-ne-vf-backend gives PENDIENTE-PAGO unless the status is CAIDA, and
    // ms-ne-vf-backend-pagoefectivo gives PAGADO even over CAIDA. For any other method,
    // ms-ne-vf-backend gives PENDIENTE unless CAIDA. Other modules keep the visor status; for
    // example, method contado, module MS-NE-VF-BACKEND and status caida stays caida. A null modulo
    // throws here, while paymentMethod is already defaulted to empty.
    if(paymentMethod.equalsIgnoreCase("CONTADO")){
      if(modulo.equalsIgnoreCase("ms-ne-vf-backend") && !requestStatus.equalsIgnoreCase("CAIDA")){
          requestStatus = "PENDIENTE-PAGO";
        }
      if (modulo.equalsIgnoreCase("ms-ne-vf-backend-pagoefectivo")) {
          requestStatus = "PAGADO";
        }
    }else{
      if(modulo.equalsIgnoreCase("ms-ne-vf-backend") && !requestStatus.equalsIgnoreCase("CAIDA")) {
          requestStatus = "PENDIENTE";
        }
    }
    String instalationCost = tdpOrder.getProductCostInstall() != null ? tdpOrder.getProductCostInstall().toString() : "";
    String monthlyInstalationCost = tdpOrder.getProductCostInstallMonth() != null ? tdpOrder.getProductCostInstallMonth().toString() : "";
    String internetTechnology = tdpOrder.getProductTecInter() != null ? tdpOrder.getProductTecInter() : "";
    String tvTechnology = tdpOrder.getProductTecTv() != null ? tdpOrder.getProductTecTv() : "";
    String tvSignalTechnology = tdpOrder.getProductTvSenal() != null ? tdpOrder.getProductTvSenal() : "";
    String tvEquipment = tdpOrder.getProductEquipTv() != null ? tdpOrder.getProductEquipTv() : "";
    String internalDeviceProduct = tdpOrder.getProductEquipInter() != null ? tdpOrder.getProductEquipInter() : "";
    String legacy = (order != null && order.getServiceType() != null) ? order.getServiceType() : "";
    String productSignal = tdpOrder.getProductSenal() != null ? tdpOrder.getProductSenal() : "";
    String psProductAdmin1 = tdpOrder.getProductPsAdmin1() != null ? tdpOrder.getProductPsAdmin1().toString() : "";
    String psProductAdmin2 = tdpOrder.getProductPsAdmin2() != null ? tdpOrder.getProductPsAdmin2().toString() : "";
    String psProductAdmin3 = tdpOrder.getProductPsAdmin3() != null ? tdpOrder.getProductPsAdmin3().toString() : "";
    String psProductAdmin4 = tdpOrder.getProductPsAdmin4() != null ? tdpOrder.getProductPsAdmin4().toString() : "";
    // Each add-on slot joins code, codigo, name, price and quantity with commas, dropping a null
    // part together with its comma; only quantity has no trailing comma. For example, code A,
    // codigo null, name N, price 10 and quantity null give A,N,10, and all nulls give an empty
    // string. Slots 2 to 10 follow the same pattern.
    String svaCodeNamePriceQty1 = (tdpOrder.getSvaCode1() != null? tdpOrder.getSvaCode1() + "," : "") +
                                  (tdpOrder.getSvaCodigo1() != null? tdpOrder.getSvaCodigo1() + "," : "")+
                                  (tdpOrder.getSvaNombre1() != null? tdpOrder.getSvaNombre1() + "," : "")+
                                  (tdpOrder.getSvaPrecio1() != null?  tdpOrder.getSvaPrecio1() + ",": "")+
                                  (tdpOrder.getSvaCantidad1() != null?  tdpOrder.getSvaCantidad1() : "");
    String svaCodeNamePriceQty2 = (tdpOrder.getSvaCode2() != null ? tdpOrder.getSvaCode2() + "," : "") +
                                    (tdpOrder.getSvaCodigo2() != null? tdpOrder.getSvaCodigo2() + "," : "")+
                                    (tdpOrder.getSvaNombre2() != null? tdpOrder.getSvaNombre2() + "," : "")+
                                    (tdpOrder.getSvaPrecio2() != null? tdpOrder.getSvaPrecio2() + "," : "")+
                                    (tdpOrder.getSvaCantidad2() != null? tdpOrder.getSvaCantidad2() : "");
    String svaCodeNamePriceQty3 = (tdpOrder.getSvaCode3() != null ? tdpOrder.getSvaCode3() + "," : "") +
                                    (tdpOrder.getSvaCodigo3() != null? tdpOrder.getSvaCodigo3() + "," : "")+
                                    (tdpOrder.getSvaNombre3() != null? tdpOrder.getSvaNombre3() + "," : "")+
                                    (tdpOrder.getSvaPrecio3() != null? tdpOrder.getSvaPrecio3() + "," : "")+
                                    (tdpOrder.getSvaCantidad3() != null? tdpOrder.getSvaCantidad3() : "");
    String svaCodeNamePriceQty4 = (tdpOrder.getSvaCode4() != null ? tdpOrder.getSvaCode4() + "," : "") +
                                    (tdpOrder.getSvaCodigo4() != null? tdpOrder.getSvaCodigo4() + "," : "")+
                                    (tdpOrder.getSvaNombre4() != null? tdpOrder.getSvaNombre4() + "," : "")+
                                    (tdpOrder.getSvaPrecio4() != null? tdpOrder.getSvaPrecio4() + "," : "")+
                                    (tdpOrder.getSvaCantidad4() != null? tdpOrder.getSvaCantidad4() : "");
    String svaCodeNamePriceQty5 = (tdpOrder.getSvaCode5() != null ? tdpOrder.getSvaCode5() + ",": "") +
                                    (tdpOrder.getSvaCodigo5() != null? tdpOrder.getSvaCodigo5() + "," : "")+
                                    (tdpOrder.getSvaNombre5() != null? tdpOrder.getSvaNombre5() + "," : "")+
                                    (tdpOrder.getSvaPrecio5() != null? tdpOrder.getSvaPrecio5() + "," : "")+
                                    (tdpOrder.getSvaCantidad5() != null? tdpOrder.getSvaCantidad5() : "");
    String svaCodeNamePriceQty6 = (tdpOrder.getSvaCode6() != null ? tdpOrder.getSvaCode6() + "," : "") +
                                    (tdpOrder.getSvaCodigo6() != null? tdpOrder.getSvaCodigo6() + "," : "")+
                                    (tdpOrder.getSvaNombre6() != null? tdpOrder.getSvaNombre6() + "," : "")+
                                    (tdpOrder.getSvaPrecio6() != null? tdpOrder.getSvaPrecio6() + "," : "")+
                                    (tdpOrder.getSvaCantidad6() != null? tdpOrder.getSvaCantidad6() : "");
    String svaCodeNamePriceQty7 = (tdpOrder.getSvaCode7() != null ? tdpOrder.getSvaCode7() + "," : "") +
                                    (tdpOrder.getSvaCodigo7() != null? tdpOrder.getSvaCodigo7() + "," : "")+
                                    (tdpOrder.getSvaNombre7() != null? tdpOrder.getSvaNombre7() + "," : "")+
                                    (tdpOrder.getSvaPrecio7() != null? tdpOrder.getSvaPrecio7() + "," : "")+
                                    (tdpOrder.getSvaCantidad7() != null? tdpOrder.getSvaCantidad7() : "");
    String svaCodeNamePriceQty8 = (tdpOrder.getSvaCode8() != null ? tdpOrder.getSvaCode8() + "," : "") +
                                (tdpOrder.getSvaCodigo8() != null? tdpOrder.getSvaCodigo8() + "," : "")+
                                (tdpOrder.getSvaNombre8() != null? tdpOrder.getSvaNombre8() + "," : "")+
                                (tdpOrder.getSvaPrecio8() != null? tdpOrder.getSvaPrecio8() + "," : "")+
                                (tdpOrder.getSvaCantidad8() != null? tdpOrder.getSvaCantidad8() : "");
    String svaCodeNamePriceQty9 = (tdpOrder.getSvaCode9() != null ? tdpOrder.getSvaCode9() + "," : "") +
                                    (tdpOrder.getSvaCodigo9() != null? tdpOrder.getSvaCodigo9() + "," : "")+
                                    (tdpOrder.getSvaNombre9() != null? tdpOrder.getSvaNombre9() + "," : "")+
                                    (tdpOrder.getSvaPrecio9() != null? tdpOrder.getSvaPrecio9() + "," : "")+
                                    (tdpOrder.getSvaCantidad9() != null? tdpOrder.getSvaCantidad9() : "");
    String svaCodeNamePriceQty10 = (tdpOrder.getSvaCode10() != null ? tdpOrder.getSvaCode10() + "," : "") +
                                    (tdpOrder.getSvaCodigo10() != null? tdpOrder.getSvaCodigo10() + "," : "")+
                                    (tdpOrder.getSvaNombre10() != null? tdpOrder.getSvaNombre10() + "," : "")+
                                    (tdpOrder.getSvaPrecio10() != null? tdpOrder.getSvaPrecio10() + "," : "")+
                                    (tdpOrder.getSvaCantidad10() != null? tdpOrder.getSvaCantidad10() : "");
    // Stays empty unless the sale is CONTADO and a cash-payment row exists for this order id. That
    // row is then joined like the add-on slots, eleven parts ending with the payment date, which
    // has no trailing comma.
    String ppEfectivo = "";

    if(paymentMethod.equalsIgnoreCase("CONTADO")){
      PPEfectivo pPEfectivo = pPEfectivoRepository.findOneById(id_order);
        if(pPEfectivo == null){
          ppEfectivo = "";
        }else{
          ppEfectivo = (pPEfectivo.getUsuarioNombre() != null ? pPEfectivo.getUsuarioNombre() + "," :"") +
                      (pPEfectivo.getUsuarioApellidos() != null ? pPEfectivo.getUsuarioApellidos()  + "," : "") +
                      (pPEfectivo.getUsuarioTipoDoc() != null ? pPEfectivo.getUsuarioTipoDoc() + "," : "") +
                      (pPEfectivo.getUsuarioNumeroDoc() != null ? pPEfectivo.getUsuarioNumeroDoc() + "," : "") +
                      (pPEfectivo.getCodPago() != null ? pPEfectivo.getCodPago()+ ",":"") +
                      (pPEfectivo.getIdMoneda() != null? pPEfectivo.getIdMoneda()+ "," : "") +
                      (pPEfectivo.getTotal() != null? pPEfectivo.getTotal()+ "," : "") +
                      (pPEfectivo.getFechaAExpirar() != null? pPEfectivo.getFechaAExpirar() + "," : "") +
                      (pPEfectivo.getParamsUrl() != null? pPEfectivo.getParamsUrl()+ "," : "") +
                      (pPEfectivo.getStatus() != null ? pPEfectivo.getStatus()+ "," : "") +
                      (pPEfectivo.getFechaPago() != null? pPEfectivo.getFechaPago() : "");
        }
    }

    // Arguments are positional and every one is a String, so a swapped pair still compiles. Adding
    // or moving a field means matching the constructor's parameter order exactly.
    VisorTrazabilityObject object = new VisorTrazabilityObject(label,
        back,id_visor,clientName,
        clientDocNumber, clientPhoneNumber, address,
        department, province, district, productName,
        requestCode, comercialOperation, documentType,
        productCode, sourceProductName, requestStatus, kafkaDate,
        requestDate, registerDate, email, subProduct, productType,
        orderX, orderY, speed, registeredChannel, hasProtectionData,
        psCode, normalPrice, promotionPrice, campaing, internetPromotionTime,
        internetAdicionalPromotion, paymentMethod, instalationCost, monthlyInstalationCost,
        internetTechnology, tvTechnology, tvSignalTechnology, tvEquipment,
        internalDeviceProduct, legacy, productSignal, psProductAdmin1, psProductAdmin2, psProductAdmin3,
            psProductAdmin4, svaCodeNamePriceQty1, svaCodeNamePriceQty2, svaCodeNamePriceQty3, svaCodeNamePriceQty4,
                svaCodeNamePriceQty5, svaCodeNamePriceQty6, svaCodeNamePriceQty7, svaCodeNamePriceQty8,
            svaCodeNamePriceQty9, svaCodeNamePriceQty10, ppEfectivo);

    logger.info(" Metodo : orderToKafkaMessage() : objecto ==> " + object);

    return object;
  }

  /**
   * Reads the Date's instant at a fixed UTC-5 offset, ignoring the JVM zone; for example, an
   * instant at 15:00 UTC yields a local time of 10:00.
   */
  private LocalDateTime dateToLocal(Date date) {
    return date.toInstant().atZone(ZoneId.of("-05:00")).toLocalDateTime();
  }

  /**
   * Inverse of dateToLocal: treats the wall-clock time as UTC-5, so 10:00 becomes the instant
   * 15:00 UTC.
   */
  private Date localToDateLima(LocalDateTime localDate) {
    return Date.from(localDate.atZone(ZoneId.of("-05:00"))
        .toInstant());
  }

  /**
   * Used here for kafkaDate, requestDate and registerDate. It prints zero-padded day/month/year,
   * then 24-hour time, so a quarter past three in the afternoon shows its time part as 15:15:00.
   */
  public String localDateToString(LocalDateTime local) {
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    return local.format(formatter);
  }



}

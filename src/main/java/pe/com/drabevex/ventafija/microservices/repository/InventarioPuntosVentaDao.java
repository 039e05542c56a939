/*
 * Replaces the whole contents of the inventario_puntos_venta table with the given inventory rows
 * and reports how many inserts the driver counted. One method opens a connection from
 * Database.datasourceMT(), deletes every existing row, then inserts the list through one reused
 * prepared statement in JDBC batches of 5000, flushing any remainder after the loop. Each batch's
 * per-statement results are folded into a running total by processInsertCount. The delete and the
 * inserts run in one transaction, committed after the last batch. Any SQLException is logged and
 * rethrown wrapped in the project's checked Exception, and the old rows stay.
 */
package pe.com.drabevex.ventafija.microservices.repository;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.connection.Database;
import pe.com.drabevex.ventafija.microservices.domain.InventarioPuntosVentaResponseData;
import pe.com.drabevex.ventafija.microservices.domain.dto.InventResult;

@Repository
public class InventarioPuntosVentaDao {

    private static final Logger logger = LogManager.getLogger();

    /**
     * Returns an InventResult whose first value is the inserted-row total; the other three
     * counters are never changed here and come back as zero. fileNameTxt is used only in log text,
     * while each row stores its own file name.
     */
    public InventResult InventarioPuntosVent(final List<InventarioPuntosVentaResponseData> invents, final String fileNameTxt) throws pe.com.drabevex.ventafija.microservices.common.util.exception.Exception {
        logger.info("iniciando registro en catalog_capta_out");

            int totalInsert = 0;
            int totalUpdate = 0;
            int totalError = 0;
            int totalOrderUpdate = 0;
            // Try-with-resources closes the connection on both the success and the exception path;
            // closed without the commit below, the pool rolls the delete and the inserts back and
            // closes the statements.
            try (final Connection con = Database.datasourceMT().getConnection();) {
                con.setAutoCommit(false);
                //1 BORRAR REGISTROS INVENTARIO_PUNTOS_VENTA
                String delete = " DELETE FROM inventario_puntos_venta";
                PreparedStatement psDelete = con.prepareStatement(delete);
                // The delete runs before any insert, so the table is emptied even when invents is
                // empty.
                int deletedRows = psDelete.executeUpdate();
                psDelete.close();
                logger.info("Cantidad de rows eliminados del archivo "+ fileNameTxt+": " + deletedRows);

                //2 INSERTAR DATA DE INVENTARIO_PUNTOS_VENTA
                final String insert = " insert into inventario_puntos_venta  (file_name ,codsap, model, cod1, cod_storehouse, state, quantity1,  extra1, extra2, extra3)  values (?,?,?,?,?,?,?,?,?,?)";
                final PreparedStatement psInsert = con.prepareStatement(insert);
                logger.info("numero de registros a procesar: " + invents.size());
                int countBatch = 0;
                for (final InventarioPuntosVentaResponseData invent : invents) {
                    psInsert.setString(1, invent.getFileName());
                    psInsert.setString(2, invent.getCodsap());
                    psInsert.setString(3, invent.getModel());
                    psInsert.setString(4, invent.getCod1());
                    psInsert.setString(5, invent.getCodStorehouse());
                    psInsert.setString(6, invent.getState());
                    psInsert.setDouble(7, invent.getQuantity1());
                    psInsert.setDouble(8, invent.getExtra1());
                    psInsert.setDouble(9, invent.getExtra2());
                    psInsert.setDouble(10, invent.getExtra3());
                    psInsert.addBatch();

                    countBatch ++;
                    // With 12,000 rows, batches run at the 5000th and 10,000th row; clearing the
                    // batch and resetting the counter lets the 2000 rows left be flushed after the
                    // loop.
                    if (countBatch == 5000) {
                    int[] result = psInsert.executeBatch();
                    totalInsert = this.processInsertCount(totalInsert, result);
                    psInsert.clearBatch();
                    countBatch = 0;
                    }
                }//for
                // Skipped when the list size is zero or a multiple of 5000, since then no rows are
                // left pending.
                if (countBatch > 0) {
                    int[] result = psInsert.executeBatch();
                    totalInsert = this.processInsertCount(totalInsert, result);
                }
                psInsert.close();
                con.commit();
        } catch (SQLException e) {
            logger.error("error en conexion: " + e.getMessage());
            // The SQLException becomes the cause, so callers handle a single checked type.
            throw new pe.com.drabevex.ventafija.microservices.common.util.exception.Exception(e);
        }
        logger.info("finalizados registro en inventario_puntos_venta");
        return new InventResult(totalInsert, totalUpdate, totalError, totalOrderUpdate);
    }

    // Adds the rows reported by a batch: failed entries are skipped, entries without a count add one
    private int processInsertCount(int currentCount, int[] insertResults) {
        // Example: a current total of 10 with results {1, SUCCESS_NO_INFO, EXECUTE_FAILED} gives
        // 10 + 1 + 1 + 0 = 12.
        int count = currentCount;
        for(final int insertResult : insertResults) {
            switch(insertResult) {
                case PreparedStatement.EXECUTE_FAILED:
                    break;
                case PreparedStatement.SUCCESS_NO_INFO:
                    count ++;
                    break;
                // Any other value is taken as the driver's update count for that statement and
                // added as reported.
                default:count+=insertResult;
            }
        }
        return count;
    }
}

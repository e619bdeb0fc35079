package isf.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Generador de claves sobre las secuencias de la base de datos.
 */
public class SequenceGenerator {

    /** Siguiente valor de la secuencia sequenceName, leido en la conexion dada. */
    public long getSequence(String sequenceName, String className, Connection conn) throws SQLException {
        Statement stmt = conn.createStatement();
        try {
            ResultSet rs = stmt.executeQuery("SELECT " + sequenceName + ".NEXTVAL FROM DUAL");
            rs.next();
            return rs.getLong(1);
        } finally {
            stmt.close();
        }
    }
}

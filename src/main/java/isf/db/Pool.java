/*
 * Hands out JDBC connections to the database named in a classpath properties file, and keeps a
 * per-class key counter in the GCGC_SEQUENCE table. getInstance builds the single Pool lazily
 * under the class lock. getConnection reuses a freed connection that is still open, or opens a new
 * one through DriverManager, and freeConnection puts a connection back. getSequence borrows a
 * connection, bumps or creates the class's counter row in one transaction, and then returns the
 * connection with its auto-commit mode restored.
 */
package isf.db;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

/**
 * Pool de conexiones JDBC a la base de datos que nombra /isf/db/pool.properties
 * (url, user, password), y secuencias de claves por clase guardadas en la tabla GCGC_SEQUENCE.
 */
public class Pool {

    private static final String SETTINGS = "/isf/db/pool.properties";

    private static Pool instance;

    private final String url;
    private final String user;
    private final String password;
    private final Vector freeConnections = new Vector();

    private Pool(Properties settings) {
        // user and password default to empty strings; url has no default.
        this.url = settings.getProperty("url");
        this.user = settings.getProperty("user", "");
        this.password = settings.getProperty("password", "");
    }

    public static synchronized Pool getInstance() {
        if (instance == null) {
            Properties settings = new Properties();
            try (InputStream in = Pool.class.getResourceAsStream(SETTINGS)) {
                settings.load(in);
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("Cannot read " + SETTINGS, e);
            }
            instance = new Pool(settings);
        }
        return instance;
    }

    public synchronized Connection getConnection() throws SQLException {
        // Connections come off the end of the vector, so the last one freed is reused first;
        // closed ones are dropped and the loop tries the next one.
        while (!freeConnections.isEmpty()) {
            Connection conn = (Connection) freeConnections.remove(freeConnections.size() - 1);
            if (!conn.isClosed()) {
                return conn;
            }
        }
        return DriverManager.getConnection(url, user, password);
    }

    public synchronized void freeConnection(Connection conn) {
        if (conn != null) {
            freeConnections.addElement(conn);
        }
    }

    /** Siguiente valor de la secuencia de la clase; se guarda en la base de datos y no se repite. */
    public synchronized long getSequence(String className) throws SQLException {
        Connection conn = getConnection();
        boolean autoCommit = conn.getAutoCommit();
        PreparedStatement stmt = null;
        try {
            // Auto-commit is turned off so that the update, the possible insert and the read form
            // one transaction; finally restores the caller's mode before the connection goes back.
            conn.setAutoCommit(false);
            stmt = conn.prepareStatement(
                    "UPDATE GCGC_SEQUENCE SET LAST_VALUE=LAST_VALUE+1 WHERE CLASS_NAME=?");
            stmt.setString(1, className);
            int updatedRows = stmt.executeUpdate();
            stmt.close();
            // No row changed means the class has no counter yet, so the row is created at 1: the
            // first call for a class returns 1, and the next call, through the update, returns 2.
            if (updatedRows == 0) {
                stmt = conn.prepareStatement("INSERT INTO GCGC_SEQUENCE(CLASS_NAME,LAST_VALUE) VALUES(?,1)");
                stmt.setString(1, className);
                stmt.executeUpdate();
                stmt.close();
            }
            stmt = conn.prepareStatement("SELECT LAST_VALUE FROM GCGC_SEQUENCE WHERE CLASS_NAME=?");
            stmt.setString(1, className);
            ResultSet rs = stmt.executeQuery();
            rs.next();
            long value = rs.getLong(1);
            stmt.close();
            conn.commit();
            return value;
        } catch (SQLException e) {
            conn.rollback();
            throw e;
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException ignored) {
                }
            }
            conn.setAutoCommit(autoCommit);
            freeConnection(conn);
        }
    }
}

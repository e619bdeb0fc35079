/*
 * A small stand-in for the Oracle server's side of the CLOB path, since no Oracle server can be had here.
 * It is a JDBC driver for the URLs jdbc:oracle-stand-in:<url without its jdbc:> that opens jdbc:<url> (the embedded H2
 * in Oracle mode) and wraps that connection, for the calls that GcdrReport and GcdrReportType make alone:
 * - setClob(i, oracle.sql.CLOB.empty_lob()) binds an empty text;
 * - the result set of a "... FOR UPDATE" query is an oracle.jdbc.OracleResultSet whose getCLOB(column) hands out
 *   a StandInClob that writes into that row.
 * Everything else passes straight through to H2, unchanged.
 */
package isf.stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.jdbc.OracleResultSet;
import oracle.sql.CLOB;

public class OracleStandInDriver implements Driver {

    public static final String PREFIX = "jdbc:oracle-stand-in:";

    static {
        try {
            DriverManager.registerDriver(new OracleStandInDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        return wrap(Connection.class, DriverManager.getConnection("jdbc:" + url.substring(PREFIX.length()), info), false);
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    private static <T> T wrap(Class<T> type, Object target, boolean forUpdate) {
        return type.cast(Proxy.newProxyInstance(OracleStandInDriver.class.getClassLoader(), new Class<?>[] {type},
                new Handler(target, forUpdate)));
    }

    /** Passes each call to its target, but for the few of the CLOB path. */
    private static final class Handler implements InvocationHandler {

        private final Object target;
        private final boolean forUpdate;

        Handler(Object target, boolean forUpdate) {
            this.target = target;
            this.forUpdate = forUpdate;
        }

        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            String name = m.getName();
            int count = args == null ? 0 : args.length;
            if (name.equals("equals") && count == 1) {
                return proxy == args[0];
            } else if (target instanceof Connection && name.equals("prepareStatement") && count == 1) {
                String sql = (String) args[0];
                if (sql.trim().toUpperCase().endsWith("FOR UPDATE")) {
                    // Oracle writes a CLOB through the locked row: here, through an updatable H2 result set on it
                    return wrap(PreparedStatement.class, ((Connection) target).prepareStatement(sql,
                            ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE), true);
                }
                return wrap(PreparedStatement.class, ((Connection) target).prepareStatement(sql), false);
            } else if (name.equals("setClob") && count == 2 && args[1] instanceof CLOB && ((CLOB) args[1]).isEmptyLob()) {
                ((PreparedStatement) target).setString((Integer) args[0], "");
                return null;
            } else if (forUpdate && name.equals("executeQuery") && count == 0) {
                return wrap(OracleResultSet.class, ((PreparedStatement) target).executeQuery(), false);
            } else if (name.equals("getCLOB") && count == 1) {
                return new StandInClob((ResultSet) target, args[0]);
            } else if (!m.getDeclaringClass().isInstance(target)) {
                throw new SQLFeatureNotSupportedException(name + " is not in the Oracle stand-in");
            }
            try {
                return m.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }
}

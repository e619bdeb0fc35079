/*
 * Exercises one table class through reflection on the shared H2 connection, and checks the stored
 * rows with plain SQL. The constructor reads the primary key and columns from JDBC metadata, binds
 * each column to its accessor methods, and splits the columns into key and non-key lists. Each
 * job, such as insert, update or search, usually clears the table and builds objects whose values
 * come from value(col, row). It then calls the class's method and compares the database and the
 * returned objects through same().
 */
package isf.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import isf.db.Pool;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Drives the common jobs of one table class on the Pool's H2 database, as a caller uses the class,
 * and checks what the database then holds. Columns are found from the table's metadata and matched
 * to the class's setXxx / getXxx / setNullXxx / isNullXxx by name (COD_ENTITY is CodEntity);
 * the key is the table's primary key, in the order that read(...) takes it.
 */
public class EntityJobs {

    /**
     * Static and shared by every instance; connection() opens it and loads the schema on first
     * use.
     */
    private static Connection conn;

    public final Class<?> type;
    public final String table;
    /**
     * Holds every column except OPTIMIST_LOCK, in metadata order; keys holds the primary key
     * columns in KEY_SEQ order, and others holds the rest.
     */
    public final List<Column> columns = new ArrayList<>();
    public final List<Column> keys = new ArrayList<>();
    public final List<Column> others = new ArrayList<>();
    /**
     * True when the table has an OPTIMIST_LOCK column; the lock checks in the jobs run only then.
     */
    public final boolean locked;

    /**
     * index is the 1-based position among columns and feeds value(); isNull may stay null, but the
     * other three methods are required.
     */
    public static class Column {
        public String name;
        public Class<?> type;
        public int index;
        public int sqlType;
        public Method setter, getter, setNull, isNull;
    }

    /** The class's table is its name in UPPER_SNAKE: GcgcLock maps GCGC_LOCK. */
    public EntityJobs(Class<?> type) throws SQLException {
        this.type = type;
        // The lookbehind puts an underscore before every capital but the first: GcgcLock becomes
        // Gcgc_Lock, then GCGC_LOCK.
        this.table = type.getSimpleName().replaceAll("(?<=.)([A-Z])", "_$1").toUpperCase();
        Connection c = connection();
        // A TreeMap keyed by KEY_SEQ yields the key columns in key order, whatever order the
        // metadata rows arrive in.
        Map<Short, String> pk = new TreeMap<>();
        try (ResultSet rs = c.getMetaData().getPrimaryKeys(null, null, table)) {
            while (rs.next()) {
                pk.put(rs.getShort("KEY_SEQ"), rs.getString("COLUMN_NAME"));
            }
        }
        boolean lock = false;
        try (ResultSet rs = c.getMetaData().getColumns(null, null, table, null)) {
            while (rs.next()) {
                String name = rs.getString("COLUMN_NAME");
                if (name.equals("OPTIMIST_LOCK")) {
                    lock = true;
                } else {
                    // Numbers come from columns.size()+1, so OPTIMIST_LOCK leaves no gap: for A,
                    // OPTIMIST_LOCK, B the indexes are 1 and 2.
                    columns.add(column(name, columns.size() + 1, rs.getInt("DATA_TYPE")));
                }
            }
        }
        if (columns.isEmpty()) {
            fail("no table " + table);
        }
        this.locked = lock;
        for (String name : pk.values()) {
            // get() throws NoSuchElementException if a key column is missing from columns.
            keys.add(columns.stream().filter(col -> col.name.equals(name)).findFirst().get());
        }
        for (Column col : columns) {
            if (!keys.contains(col)) {
                others.add(col);
            }
        }
    }

    private Column column(String name, int index, int sqlType) {
        Column col = new Column();
        col.name = name;
        col.index = index;
        col.sqlType = sqlType;
        // Underscores are dropped and method names are upper-cased, so COD_ENTITY matches
        // getCodEntity, setNullCodEntity and isNullCodEntity.
        String property = name.replace("_", "");
        for (Method m : type.getMethods()) {
            String n = m.getName().toUpperCase();
            int params = m.getParameterCount();
            if (n.equals("SETNULL" + property) && params == 0) {
                col.setNull = m;
            } else if (n.equals("ISNULL" + property) && params == 0) {
                col.isNull = m;
            } else if ((n.equals("GET" + property) || n.equals("IS" + property)) && params == 0) {
                col.getter = m;
            }
        }
        if (col.getter == null || col.setNull == null) {
            fail(type.getSimpleName() + " has no getter or setNull for " + name);
        }
        col.type = col.getter.getReturnType();
        // The setter is found only after the getter, because its single parameter must accept the
        // getter's return type; this picks one setXxx among overloads.
        for (Method m : type.getMethods()) {
            if (m.getName().equalsIgnoreCase("SET" + property) && m.getParameterCount() == 1
                    && m.getParameterTypes()[0].isAssignableFrom(col.type)) {
                col.setter = m;
            }
        }
        assertNotNull(col.setter, type.getSimpleName() + " has no setter for " + name);
        return col;
    }

    /** The Pool's connection, with the schema loaded once into the empty database. */
    public static synchronized Connection connection() throws SQLException {
        if (conn == null) {
            // The schema script runs on the first call only; later calls return the same
            // connection, with whatever rows earlier jobs left.
            conn = Pool.getInstance().getConnection();
            try (Statement st = conn.createStatement()) {
                st.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
            }
        }
        return conn;
    }

    // ---------------------------------------------------------------- values

    /**
     * The value that row number row holds in column col; rows 1 to 3 sort in that order, and
     * columns of one type hold different values, so that a key bound in the wrong order shows.
     */
    public static Object value(Column col, int row) {
        Class<?> t = col.type;
        // n = row + 10*index keeps columns apart while rows stay in order: index 2 gives 21, 22,
        // 23 for rows 1 to 3, or 21.5, 22.5, 23.5 as doubles.
        int n = row + 10 * col.index;
        if (t == String.class) {
            // The quote inside makes every string value exercise the class's SQL escaping, as in
            // v1'cod_entity.
            return "v" + row + "'" + col.name.toLowerCase();
        } else if (t == long.class || t == Long.class) {
            return (long) n;
        } else if (t == int.class || t == Integer.class) {
            return n;
        } else if (t == double.class || t == Double.class) {
            return n + 0.5;
        } else if (t == boolean.class || t == Boolean.class) {
            // Rows 1 and 3 are true and row 2 is false.
            return row % 2 == 1;
        } else if (t == Timestamp.class) {
            // Dates move one day per n, so they too sort by row; a Timestamp keeps 10:30:15, while
            // a plain date is at midnight.
            return Timestamp.valueOf(LocalDateTime.of(2026, 1, 1, 10, 30, 15).plusDays(n));
        } else if (java.util.Date.class.isAssignableFrom(t)) {
            return java.sql.Date.valueOf(LocalDate.of(2026, 1, 1).plusDays(n));
        } else if (t == byte[].class) {
            return new byte[] {(byte) row, 2, 3};
        }
        // A getter type not listed here stops the test at once.
        throw new IllegalArgumentException(t.getName());
    }

    /** The value as a SQL literal. */
    public static String literal(Column col, int row) {
        Object v = value(col, row);
        if (v instanceof String) {
            // Doubling the quote turns v1'a into 'v1''a'.
            return "'" + ((String) v).replace("'", "''") + "'";
        } else if (v instanceof Boolean) {
            // Booleans go out as 1 and 0, the form same() accepts back as a number.
            return (Boolean) v ? "1" : "0";
        } else if (v instanceof java.util.Date) {
            // Dates are written as TIMESTAMP literals, so a java.sql.Date gives its midnight.
            return "TIMESTAMP '" + new Timestamp(((java.util.Date) v).getTime()) + "'";
        }
        return v.toString();
    }

    /** A CLOB as its text, a BLOB as its bytes. */
    private static Object plain(Object v) throws SQLException {
        if (v instanceof Clob) {
            // JDBC LOB positions start at 1, so this reads the whole value.
            return ((Clob) v).getSubString(1, (int) ((Clob) v).length());
        } else if (v instanceof Blob) {
            return ((Blob) v).getBytes(1, (int) ((Blob) v).length());
        }
        return v;
    }

    public static boolean same(Object expected, Object actual) throws SQLException {
        // Only actual is unwrapped from a LOB into text or bytes.
        actual = plain(actual);
        if (expected == null || actual == null) {
            return expected == actual;
        } else if (expected instanceof Boolean && actual instanceof Number) {
            // A boolean column can come back as a number: 1 means true and anything else false.
            return (Boolean) expected == (((Number) actual).intValue() == 1);
        } else if (expected instanceof Number && actual instanceof Number) {
            // Boxed numbers compare by double value, so Long 21 matches Integer 21.
            return ((Number) expected).doubleValue() == ((Number) actual).doubleValue();
        } else if (expected instanceof java.util.Date && actual instanceof java.util.Date) {
            // Dates compare by milliseconds, so a java.sql.Date and a Timestamp of the same
            // instant match.
            return ((java.util.Date) expected).getTime() == ((java.util.Date) actual).getTime();
        } else if (expected instanceof byte[] && actual instanceof byte[]) {
            return java.util.Arrays.equals((byte[]) expected, (byte[]) actual);
        }
        return expected.equals(actual);
    }

    // ---------------------------------------------------------------- reflection

    public static Object call(Object target, Method m, Object... args) throws Exception {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            // The method's own exception is rethrown unwrapped, so assertThrows can expect
            // GcgcCorruptedRegisterException or SQLException directly.
            throw (Exception) e.getCause();
        }
    }

    public Method method(String name, Class<?>... params) {
        try {
            return type.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            // Returning null lets jobs skip optional methods such as searchIterator, insertAll,
            // updateLong or maxByCriteria.
            return null;
        }
    }

    /** Calls the named instance job, as insert(conn), on the object. */
    public Object job(Object o, String name) throws Exception {
        Method m = method(name, Connection.class);
        assertNotNull(m, type.getSimpleName() + "." + name + "(Connection)");
        return call(o, m, connection());
    }

    /** A new object with its key set to row's values, and the given columns set to row's values too. */
    public Object object(int row, List<Column> set) throws Exception {
        Object o = type.getConstructor().newInstance();
        for (Column col : keys) {
            // Key columns are always set, so insert and the key WHERE clauses find the row even
            // when set is empty.
            call(o, col.setter, value(col, row));
        }
        for (Column col : set) {
            if (!keys.contains(col)) {
                call(o, col.setter, value(col, row));
            }
        }
        return o;
    }

    public long optimistLock(Object o) throws Exception {
        return (Long) call(o, type.getMethod("getOptimistLock"));
    }

    public void setOptimistLock(Object o, long value) throws Exception {
        call(o, type.getMethod("setOptimistLock", long.class), value);
    }

    /** Inserts the given rows with every column set. */
    public void insertRows(int... rows) throws Exception {
        for (int row : rows) {
            job(object(row, columns), "insert");
        }
    }

    public Object read(int row) throws Exception {
        Method read = null;
        // Picks the static read that takes the connection plus one argument per key column; if
        // several match, the last one listed wins.
        for (Method m : type.getMethods()) {
            if (m.getName().equals("read") && Modifier.isStatic(m.getModifiers())
                    && m.getParameterCount() == keys.size() + 1) {
                read = m;
            }
        }
        assertNotNull(read, type.getSimpleName() + ".read");
        Object[] args = new Object[keys.size() + 1];
        args[0] = connection();
        for (int i = 0; i < keys.size(); i++) {
            // Key values are passed in KEY_SEQ order, after the connection.
            args[i + 1] = value(keys.get(i), row);
        }
        return call(null, read, args);
    }

    // ---------------------------------------------------------------- the database

    public void clear() throws SQLException {
        try (Statement st = connection().createStatement()) {
            st.executeUpdate("DELETE FROM " + table);
        }
    }

    private String keyWhere(int row) {
        StringBuilder where = new StringBuilder();
        for (Column col : keys) {
            where.append(where.length() == 0 ? "" : " AND ").append(col.name).append('=').append(literal(col, row));
        }
        return where.toString();
    }

    /** The stored value of column name in row, or fails if the row is not there. */
    public Object storedValue(int row, String name) throws SQLException {
        try (Statement st = connection().createStatement();
                ResultSet rs = st.executeQuery("SELECT " + name + " FROM " + table + " WHERE " + keyWhere(row))) {
            assertTrue(rs.next(), table + " has no row " + row);
            return plain(rs.getObject(1));
        }
    }

    public int rowCount() throws SQLException {
        try (Statement st = connection().createStatement();
                ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM " + table)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    public void execute(String sql) throws SQLException {
        try (Statement st = connection().createStatement()) {
            st.executeUpdate(sql);
        }
    }

    /** Column col of row holds expected (null for NULL). */
    public void assertStored(int row, Column col, Object expected) throws SQLException {
        Object actual = storedValue(row, col.name);
        assertTrue(same(expected, actual), table + "." + col.name + ": expected " + expected + " but was " + actual);
    }

    public void assertLock(int row, long expected) throws SQLException {
        // Tables without OPTIMIST_LOCK skip this check.
        if (locked) {
            assertTrue(same(expected, storedValue(row, "OPTIMIST_LOCK")), table + ".OPTIMIST_LOCK");
        }
    }

    /** The object's getters give row's values. */
    public void assertHolds(Object o, int row) throws Exception {
        assertNotNull(o, type.getSimpleName() + " row " + row);
        for (Column col : columns) {
            Object got = call(o, col.getter);
            assertTrue(same(value(col, row), got), col.name + ": expected " + value(col, row) + " but got " + got);
            if (col.isNull != null) {
                // A column set through its setter must not report null.
                assertEquals(false, call(o, col.isNull), "isNull " + col.name);
            }
        }
    }

    // ---------------------------------------------------------------- the jobs

    /** insert writes the key and the columns set, leaves the others NULL, and starts OPTIMIST_LOCK at 1. */
    public void insert() throws Exception {
        clear();
        // Only the first non-key column is set, so the check below can see that insert writes
        // every unset column as NULL.
        List<Column> set = others.isEmpty() ? List.of() : List.of(others.get(0));
        Object o = object(1, set);
        assertEquals(true, job(o, "insert"));
        for (Column col : columns) {
            // Key and set columns must hold row 1's values; every other column must be NULL.
            assertStored(1, col, keys.contains(col) || set.contains(col) ? value(col, 1) : null);
        }
        assertLock(1, 1);
        if (locked) {
            // The object's own counter must match the stored one.
            assertEquals(1, optimistLock(o));
        }
    }

    /** insertAll writes every column. */
    public void insertAll() throws Exception {
        clear();
        Object o = object(2, columns);
        assertEquals(true, job(o, "insertAll"));
        for (Column col : columns) {
            assertStored(2, col, value(col, 2));
        }
        assertLock(2, 1);
    }

    /** Each date of cols with an Extended setter set through it to row's day at 10:30:15. */
    public Object withTimes(Object o, int row, List<Column> cols) throws Exception {
        for (Column col : cols) {
            Method extended = method(col.setter.getName() + "Extended", col.setter.getParameterTypes());
            if (extended != null) {
                // 37815000 ms is 10 h 30 min 15 s added to the day's midnight, so the date carries
                // a time that read must bring back.
                call(o, extended, new java.sql.Date(((java.util.Date) value(col, row)).getTime() + 37815000L));
            }
        }
        return o;
    }

    /** read gives the row back by its key, a date with its time, and null for a key that is not there. */
    public void read() throws Exception {
        clear();
        // Only rows 1 and 2 exist, so read(3) must give null rather than another row.
        insertRows(1, 2);
        assertHolds(read(2), 2);
        assertNull(read(3));
        Object o = withTimes(object(3, columns), 3, others);
        job(o, "insert");
        Object got = read(3);
        for (Column col : columns) {
            // The comparison is against the object as written, so a date set with its time must
            // come back with that time.
            assertTrue(same(call(o, col.getter), call(got, col.getter)), col.name + ": " + call(got, col.getter));
        }
    }

    /** update writes the columns set, moves OPTIMIST_LOCK on (99 wraps to 1), refuses a stale object, and passes a database error on. */
    public void update() throws Exception {
        clear();
        insertRows(1);
        // The object holds only its key and, below, one changed column; the columns it leaves
        // unset must keep their stored row 1 values.
        Object o = object(1, List.of());
        Column changed = others.isEmpty() ? null : others.get(0);
        if (changed != null) {
            call(o, changed.setter, value(changed, 2));
        }
        if (locked) {
            // After insert the stored counter is 1, so the object must carry 1 for the update to
            // match.
            setOptimistLock(o, 1);
        }
        assertEquals(true, job(o, "update"));
        for (Column col : columns) {
            assertStored(1, col, value(col, col == changed ? 2 : 1));
        }
        if (locked) {
            assertLock(1, 2);
            assertEquals(2, optimistLock(o));
            Object stale = object(1, others);
            setOptimistLock(stale, 1);
            // The stored counter is now 2, so an object still at 1 is stale and must be refused.
            assertThrows(GcgcCorruptedRegisterException.class, () -> job(stale, "update"));
            // The last non-key column still holds row 1's value, which shows that the refused
            // update wrote nothing.
            assertStored(1, others.get(others.size() - 1), value(others.get(others.size() - 1), 1));

            // Forcing the stored counter to 99 tests the wrap: the next update must set both the
            // object and the row to 1.
            execute("UPDATE " + table + " SET OPTIMIST_LOCK=99 WHERE " + keyWhere(1));
            Object read = read(1);
            call(read, changed.setter, value(changed, 3));
            job(read, "update");
            assertEquals(1, optimistLock(read));
            assertLock(1, 1);
            assertStored(1, changed, value(changed, 3));
        }
        Object gone = object(2, others);
        if (locked) {
            setOptimistLock(gone, 1);
        }
        // Row 2 was never inserted, so this update matches no row and must be refused like a stale
        // one, leaving one row.
        assertThrows(GcgcCorruptedRegisterException.class, () -> job(gone, "update"));
        assertEquals(1, rowCount());

        Connection closed = Pool.getInstance().getConnection();
        closed.close();
        // A closed connection makes the update fail inside JDBC, and the failure must reach the
        // caller as an SQLException.
        assertThrows(SQLException.class, () -> call(object(1, others), method("update", Connection.class), closed));
    }

    /** delete removes the row, refuses a stale object or a row that is gone, and passes a database error on. */
    public void delete() throws Exception {
        clear();
        insertRows(1, 2);
        Object o = object(1, List.of());
        if (locked) {
            // 5 differs from the stored 1, so delete must refuse, and both rows remain.
            setOptimistLock(o, 5);
            assertThrows(GcgcCorruptedRegisterException.class, () -> job(o, "delete"));
            assertEquals(2, rowCount());
            setOptimistLock(o, 1);
        }
        Connection closed = Pool.getInstance().getConnection();
        closed.close();
        // The object is set back to counter 1, but it is deleted for real only after the
        // closed-connection attempt has failed.
        assertThrows(SQLException.class, () -> call(o, method("delete", Connection.class), closed));
        assertEquals(true, job(o, "delete"));
        assertNull(read(1));
        assertEquals(1, rowCount());
        // The row is gone, so a second delete matches nothing and is refused.
        assertThrows(GcgcCorruptedRegisterException.class, () -> job(o, "delete"));
    }

    private String notRow2() {
        // Produces a clause such as A <> 'v2''a', which keeps rows 1 and 3.
        return keys.get(0).name + " <> " + literal(keys.get(0), 2);
    }

    /** search and searchIterator find the rows that match the criteria, in the order asked. */
    public void search() throws Exception {
        clear();
        insertRows(1, 2, 3);
        // Sorting the first key in descending order gives row 3 before row 1, because value()
        // makes key values grow with the row.
        String order = keys.get(0).name + " DESC";
        Vector found = (Vector) call(null, method("search", Connection.class, String.class, String.class),
                connection(), notRow2(), order);
        assertEquals(2, found.size());
        assertHolds(found.get(0), 3);
        assertHolds(found.get(1), 1);
        // Null criteria and a null order must return all three rows.
        assertEquals(3, ((Vector) call(null, method("search", Connection.class, String.class, String.class),
                connection(), null, null)).size());

        Method searchIterator = method("searchIterator", Connection.class, String.class, String.class);
        if (searchIterator != null) {
            ISQLIterator it = (ISQLIterator) call(null, searchIterator, connection(), notRow2(), order);
            assertTrue(it.hasNext());
            assertHolds(it.next(), 3);
            assertHolds(it.next(), 1);
            assertEquals(false, it.hasNext());
            it.close();
        }
    }

    /** countByCriteria, every sumXxx, maxByCriteria and minByCriteria over rows 1 to 3. */
    public void aggregates() throws Exception {
        clear();
        insertRows(1, 2, 3);
        Method count = method("countByCriteria", Connection.class, String.class);
        assertEquals(3L, call(null, count, connection(), null));
        // Leaving out row 2 keeps rows 1 and 3.
        assertEquals(2L, call(null, count, connection(), notRow2()));
        for (Method m : type.getMethods()) {
            if (m.getName().startsWith("sum") && Modifier.isStatic(m.getModifiers())) {
                // A method named sumMyCol maps to MYCOL, which is matched to the column whose name
                // without underscores is MYCOL.
                String property = m.getName().substring(3).toUpperCase();
                Object sum = call(null, m, connection(), notRow2());
                if (property.equals("OPTIMISTLOCK")) {
                    // Each of the two matching rows was inserted with OPTIMIST_LOCK 1, so the sum
                    // is 2.
                    assertEquals(2.0, ((Number) sum).doubleValue(), m.getName());
                    continue;
                }
                Column col = columns.stream().filter(c -> c.name.replace("_", "").equals(property)).findFirst().get();
                // For a long column of index 2 this is 21 + 23 = 44; booleans count as 1 or 0
                // through number().
                double expected = number(value(col, 1)) + number(value(col, 3));
                assertEquals(expected, ((Number) sum).doubleValue(), m.getName());
            }
        }
        Method max = method("maxByCriteria", Connection.class, String.class, String.class);
        Method min = method("minByCriteria", Connection.class, String.class, String.class);
        for (Column col : columns) {
            // Boolean and byte-array columns are left out, and the checks run only when
            // maxByCriteria exists.
            if (col.type != boolean.class && col.type != byte[].class && max != null) {
                assertTrue(same(value(col, 3), call(null, max, connection(), null, col.name)), "max " + col.name);
                assertTrue(same(value(col, 1), call(null, min, connection(), null, col.name)), "min " + col.name);
                // Among rows other than 2, only row 1 has a first key below row 2's, so the max is
                // row 1's value.
                assertTrue(same(value(col, 1), call(null, max, connection(), notRow2() + " AND "
                        + keys.get(0).name + " < " + literal(keys.get(0), 2), col.name)), "max " + col.name);
            }
        }
    }

    private static double number(Object v) {
        return v instanceof Boolean ? ((Boolean) v ? 1 : 0) : ((Number) v).doubleValue();
    }

    /** copy gives an object with the same values and the same null flags; a date set with its time keeps it. */
    public void copy() throws Exception {
        Object o = withTimes(object(1, columns), 1, columns);
        // Every second non-key column is nulled, so the copy must carry both set and null columns.
        for (int i = 0; i < others.size(); i += 2) {
            call(o, others.get(i).setNull);
        }
        Object copy = call(o, type.getMethod("copy"));
        // copy must give another object, not the same one.
        assertNotEquals(System.identityHashCode(o), System.identityHashCode(copy));
        for (Column col : columns) {
            assertEquals(call(o, col.isNull), call(copy, col.isNull), "isNull " + col.name);
            assertTrue(same(call(o, col.getter), call(copy, col.getter)), col.name);
        }
    }

    /** setNullXxx is stored as NULL by insert and update, and read back as isNullXxx. */
    public void nulls() throws Exception {
        clear();
        Object o = object(1, List.of());
        for (Column col : others) {
            // Every non-key column is nulled, so insert writes the key alone.
            call(o, col.setNull);
        }
        job(o, "insert");
        for (Column col : others) {
            assertStored(1, col, null);
        }
        Object read = read(1);
        for (Column col : others) {
            if (col.isNull != null) {
                assertEquals(true, call(read, col.isNull), "isNull " + col.name);
            }
        }

        // Row 2 starts full, so the update has to write NULL over stored values rather than leave
        // them unset.
        insertRows(2);
        Object full = read(2);
        for (Column col : others) {
            call(full, col.setNull);
        }
        job(full, "update");
        for (Column col : others) {
            assertStored(2, col, null);
        }
    }

    /** newId(conn) and newId() give a new key on each call. */
    public void newId() throws Exception {
        Set<List<Object>> ids = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            Object o = type.getConstructor().newInstance();
            // The first two keys come from newId(conn) when it exists and the third from newId(),
            // so both forms are checked against each other.
            if (i < 2 && method("newId", Connection.class) != null) {
                job(o, "newId");
            } else {
                call(o, type.getMethod("newId"));
            }
            List<Object> id = new ArrayList<>();
            for (Column col : keys) {
                id.add(call(o, col.getter));
            }
            // The whole key is gathered as a list, so any repeat of a full key fails.
            assertTrue(ids.add(id), "repeated key " + id);
        }
    }

    /** A long text (or bytes) past VARCHAR2's 4000, with a quote and a line break, numbered n. */
    private static Object longValue(Column col, int n) {
        // Each repeat is 9 characters, so n=2 gives 13500 and other n give 27000; in UTF-8 the ñ
        // takes two bytes, making 10 bytes per repeat.
        String text = (n + " it's \u00f1\n").repeat(n == 2 ? 1500 : 3000);
        return col.type == byte[].class ? text.getBytes(java.nio.charset.StandardCharsets.UTF_8) : text;
    }

    /**
     * Each CLOB and BLOB column (the Oracle LONG, LONG RAW and CLOB columns) goes whole through insert, read,
     * update (a shorter value over a longer one), insertAll, and updateLong / updateLongRaw alone, NULL too.
     */
    public void longText() throws Exception {
        // Columns are picked by their JDBC type, so only columns the schema declares as CLOB or
        // BLOB are tested.
        List<Column> longs = columns.stream().filter(col -> col.sqlType == java.sql.Types.CLOB
                || col.sqlType == java.sql.Types.BLOB).toList();
        assertTrue(!longs.isEmpty(), table + " has no long column");
        for (Column col : longs) {
            clear();
            Object o = object(1, List.of());
            call(o, col.setter, longValue(col, 1));
            job(o, "insert");
            assertStored(1, col, longValue(col, 1));
            assertTrue(same(longValue(col, 1), call(read(1), col.getter)), col.name + " read");
            // Value 2 is half as long as value 1, so the update must replace the whole stored
            // value, not just its start.
            call(o, col.setter, longValue(col, 2));
            job(o, "update");
            assertStored(1, col, longValue(col, 2));
            Method writeLong = method(col.type == byte[].class ? "updateLongRaw" : "updateLong", Connection.class);
            if (writeLong != null) {
                call(o, col.setter, longValue(col, 3));
                // This writes the one column alone; the setNull call below then checks that it can
                // write NULL too.
                call(o, writeLong, connection());
                assertStored(1, col, longValue(col, 3));
                call(o, col.setNull);
                call(o, writeLong, connection());
                assertStored(1, col, null);
            }
            if (method("insertAll", Connection.class) != null) {
                // insertAll goes to row 2 because row 1 still exists.
                Object all = object(2, columns);
                call(all, col.setter, longValue(col, 3));
                job(all, "insertAll");
                assertStored(2, col, longValue(col, 3));
            }
        }
    }
}

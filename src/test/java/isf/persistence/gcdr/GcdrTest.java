package isf.persistence.gcdr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import isf.persistence.EntityJobs;
import isf.persistence.ISQLIterator;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

class GcdrTest {

    static Stream<Class<?>> all() {
        return Stream.of(GcdrColumn.class, GcdrFilterType.class, GcdrReport.class, GcdrReportField.class,
                GcdrReportFilter.class, GcdrReportOrder.class, GcdrReportType.class, GcdrReportTypeTable.class,
                GcdrTable.class);
    }

    private static final Class<?>[] ALL = {GcdrColumn.class, GcdrFilterType.class, GcdrReport.class,
            GcdrReportField.class, GcdrReportFilter.class, GcdrReportOrder.class, GcdrReportType.class,
            GcdrReportTypeTable.class, GcdrTable.class};

    private static final Object TODAY = java.sql.Date.valueOf(LocalDate.now());

    /**
     * EntityJobs with the columns that the class stamps with today's date left out: insert stamps CREATE_DATE
     * and UPDATE_DATE, update stamps UPDATE_DATE, where the caller set none. The stamps are checked here.
     */
    private static EntityJobs unstamped(Class<?> type, List<EntityJobs.Column> stamped, String... names) throws Exception {
        EntityJobs jobs = new EntityJobs(type);
        for (EntityJobs.Column col : jobs.others) {
            if (List.of(names).contains(col.name)) {
                stamped.add(col);
            }
        }
        jobs.columns.removeAll(stamped);
        jobs.others.removeAll(stamped);
        return jobs;
    }

    @ParameterizedTest
    @ValueSource(classes = {GcdrFilterType.class})
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcdrColumn.class, GcdrReport.class, GcdrReportField.class, GcdrReportFilter.class,
            GcdrReportOrder.class, GcdrReportType.class, GcdrReportTypeTable.class, GcdrTable.class})
    void insertStamped(Class<?> type) throws Exception {
        List<EntityJobs.Column> stamped = new ArrayList<>();
        EntityJobs jobs = unstamped(type, stamped, "CREATE_DATE", "UPDATE_DATE");
        jobs.insert();
        assertEquals(2, stamped.size());
        for (EntityJobs.Column col : stamped) {
            jobs.assertStored(1, col, TODAY);
        }
    }

    @ParameterizedTest
    @MethodSource("all")
    void insertAll(Class<?> type) throws Exception {
        new EntityJobs(type).insertAll();
    }

    @ParameterizedTest
    @MethodSource("all")
    void read(Class<?> type) throws Exception {
        new EntityJobs(type).read();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcdrFilterType.class})
    void update(Class<?> type) throws Exception {
        new EntityJobs(type).update();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcdrColumn.class, GcdrReport.class, GcdrReportField.class, GcdrReportFilter.class,
            GcdrReportOrder.class, GcdrReportType.class, GcdrReportTypeTable.class, GcdrTable.class})
    void updateStamped(Class<?> type) throws Exception {
        List<EntityJobs.Column> stamped = new ArrayList<>();
        EntityJobs jobs = unstamped(type, stamped, "UPDATE_DATE");
        jobs.update();
        jobs.execute("UPDATE " + jobs.table + " SET UPDATE_DATE = NULL");
        jobs.job(jobs.read(1), "update");
        jobs.assertStored(1, stamped.get(0), TODAY);
    }

    @ParameterizedTest
    @MethodSource("all")
    void delete(Class<?> type) throws Exception {
        new EntityJobs(type).delete();
    }

    @ParameterizedTest
    @MethodSource("all")
    void search(Class<?> type) throws Exception {
        new EntityJobs(type).search();
    }

    @ParameterizedTest
    @MethodSource("all")
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
    }

    @ParameterizedTest
    @MethodSource("all")
    void copy(Class<?> type) throws Exception {
        new EntityJobs(type).copy();
    }

    @ParameterizedTest
    @MethodSource("all")
    void nulls(Class<?> type) throws Exception {
        new EntityJobs(type).nulls();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcdrColumn.class, GcdrReport.class, GcdrReportField.class, GcdrReportFilter.class,
            GcdrReportOrder.class, GcdrReportType.class, GcdrReportTypeTable.class, GcdrTable.class})
    void newId(Class<?> type) throws Exception {
        new EntityJobs(type).newId();
    }

    /**
     * Each relatingXxxByIdYyy gives the row that IdYyy points at, each relatedXxxByIdYyy (sorted) the rows that
     * point at this one by IdYyy, and closes. Each ID_ column holds its own values, so a link on the wrong one fails.
     */
    @Test
    void navigation() throws Exception {
        List<String> ids = List.of("ID_TABLE", "ID_COLUMN", "ID_REPORT", "ID_REPORT_TYPE");
        for (Class<?> type : ALL) {
            EntityJobs jobs = new EntityJobs(type);
            jobs.clear();
            jobs.insertRows(1, 2);
            for (EntityJobs.Column col : jobs.columns) {
                if (ids.contains(col.name)) {
                    jobs.execute("UPDATE " + jobs.table + " SET " + col.name + " = MOD(" + col.name + ", 10) + "
                            + 10 * (ids.indexOf(col.name) + 1));
                }
            }
        }
        Connection c = EntityJobs.connection();
        int links = 0;
        for (Class<?> type : ALL) {
            Method search = type.getMethod("search", Connection.class, String.class, String.class);
            for (Object o : (Vector<?>) search.invoke(null, c, null, null)) {
                for (Method m : type.getMethods()) {
                    String name = m.getName();
                    if (!name.startsWith("relat")) {
                        continue;
                    }
                    String by = name.substring(name.indexOf("By") + 2);
                    List<Object> found = new ArrayList<>();
                    if (name.startsWith("relating")) {
                        found.add(EntityJobs.call(o, m, c));
                    } else {
                        String order = by.replaceAll("(?<=.)([A-Z])", "_$1").toUpperCase();
                        ISQLIterator it = (ISQLIterator) EntityJobs.call(o, m, c, order);
                        while (it.hasNext()) {
                            found.add(it.next());
                        }
                        it.close();
                    }
                    assertEquals(1, found.size(), name);
                    assertNotNull(found.get(0), name);
                    assertEquals(type.getMethod("get" + by).invoke(o),
                            found.get(0).getClass().getMethod("get" + by).invoke(found.get(0)), name);
                    links++;
                }
            }
        }
        assertEquals(2 * 26, links);
    }

    @ParameterizedTest
    @ValueSource(classes = {GcdrReport.class, GcdrReportType.class})
    void longText(Class<?> type) throws Exception {
        new EntityJobs(type).longText();
    }
}

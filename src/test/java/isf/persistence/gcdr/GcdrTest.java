/*
 * Runs PartTest's shared jobs over the nine classes in ALL and adds checks of its own. The insert
 * and update factories replace the base ones: they pull the date-stamp columns out of the jobs,
 * run the job, then check that row 1 holds today's date in those columns. The navigation test puts
 * two rows in every table and moves each ID_ column into its own band of values. It then calls
 * each relating and related method on every row found and checks that one row comes back with the
 * same linked value.
 */
package isf.persistence.gcdr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import isf.persistence.EntityJobs;
import isf.persistence.ISQLIterator;
import isf.persistence.PartTest;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.stream.Stream;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestFactory;

class GcdrTest extends PartTest {

    private static final List<Class<?>> ALL = List.of(GcdrColumn.class, GcdrFilterType.class, GcdrReport.class,
            GcdrReportField.class, GcdrReportFilter.class, GcdrReportOrder.class, GcdrReportType.class,
            GcdrReportTypeTable.class, GcdrTable.class);

    /**
     * Computed once when the class loads, as a date with no time part; assertStored compares each
     * stamped column with it.
     */
    private static final Object TODAY = java.sql.Date.valueOf(LocalDate.now());

    GcdrTest() {
        super(ALL, List.of(GcdrFilterType.class));
    }

    /**
     * Takes the named columns out of the jobs' sight, for all classes but GcdrFilterType: they stamp CREATE_DATE
     * and UPDATE_DATE on insert, and UPDATE_DATE on update, with today's date where the caller set none.
     */
    private static List<EntityJobs.Column> unstamped(EntityJobs jobs, String... names) {
        List<EntityJobs.Column> stamped = new ArrayList<>();
        // GcdrFilterType is left out, so its list stays empty, the removals change nothing and the
        // callers check no stamp.
        if (jobs.type != GcdrFilterType.class) {
            for (EntityJobs.Column col : jobs.others) {
                if (List.of(names).contains(col.name)) {
                    stamped.add(col);
                }
            }
            // The number of matches must equal the number of names, so a table without one of the
            // stamp columns fails here.
            assertEquals(names.length, stamped.size());
        }
        jobs.columns.removeAll(stamped);
        jobs.others.removeAll(stamped);
        return stamped;
    }

    @Override
    @TestFactory
    public Stream<DynamicTest> insert() {
        return each(type -> true, jobs -> {
            List<EntityJobs.Column> stamped = unstamped(jobs, "CREATE_DATE", "UPDATE_DATE");
            jobs.insert();
            for (EntityJobs.Column col : stamped) {
                jobs.assertStored(1, col, TODAY);
            }
        });
    }

    @Override
    @TestFactory
    public Stream<DynamicTest> update() {
        return each(type -> true, jobs -> {
            List<EntityJobs.Column> stamped = unstamped(jobs, "UPDATE_DATE");
            jobs.update();
            if (!stamped.isEmpty()) {
                // Insert has already stamped today's date, so UPDATE_DATE is cleared on every row
                // and row 1 is updated again; today's date afterwards shows that update itself
                // stamps it.
                jobs.execute("UPDATE " + jobs.table + " SET UPDATE_DATE = NULL");
                jobs.job(jobs.read(1), "update");
                jobs.assertStored(1, stamped.get(0), TODAY);
            }
        });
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
                    // MOD keeps the last digit and adds the column's band, from 10 for ID_TABLE up
                    // to 40 for ID_REPORT_TYPE: a value of 2 in ID_COLUMN becomes 22.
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
                        // Turns the By part into the order column, for example IdReportType into
                        // Id_Report_Type and then ID_REPORT_TYPE.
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
        // Expects 26 relat methods across the nine classes, each called on both rows of its table.
        assertEquals(2 * 26, links);
    }
}

package isf.persistence.gcqs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import isf.persistence.EntityJobs;
import isf.persistence.EntityJobs.Column;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

class GcqsTest {

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void insertAll(Class<?> type) throws Exception {
        new EntityJobs(type).insertAll();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void read(Class<?> type) throws Exception {
        new EntityJobs(type).read();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void update(Class<?> type) throws Exception {
        new EntityJobs(type).update();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void delete(Class<?> type) throws Exception {
        new EntityJobs(type).delete();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void search(Class<?> type) throws Exception {
        new EntityJobs(type).search();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void copy(Class<?> type) throws Exception {
        new EntityJobs(type).copy();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void nulls(Class<?> type) throws Exception {
        new EntityJobs(type).nulls();
    }

    @ParameterizedTest
    @ValueSource(classes = {GcqsArgument.class, GcqsConnection.class, GcqsHelp.class, GcqsMethod.class, GcqsMethodQuery.class, GcqsModule.class, GcqsProcess.class, GcqsProfile.class, GcqsQuery.class, GcqsQueryEn.class, GcqsRights.class, GcqsUser.class, GcqsUserModule.class})
    void newId(Class<?> type) throws Exception {
        new EntityJobs(type).newId();
    }

    /** The long text that updateLong writes, through insert, update with only it set, updateLong alone and insertAll. */
    @ParameterizedTest
    @CsvSource({"isf.persistence.gcqs.GcqsQuery, PreparedQueryLong", "isf.persistence.gcqs.GcqsQueryEn, PreparedQuery"})
    void longText(Class<?> type, String property) throws Exception {
        EntityJobs jobs = new EntityJobs(type);
        String column = property.replaceAll("(?<=.)([A-Z])", "_$1").toUpperCase();
        Column col = jobs.columns.stream().filter(c -> c.name.equals(column)).findFirst().get();
        Method set = jobs.method("set" + property, String.class);
        Method get = jobs.method("get" + property);
        jobs.clear();
        Object o = jobs.object(1, List.of());
        EntityJobs.call(o, set, text(1));
        jobs.job(o, "insert");
        jobs.assertStored(1, col, text(1));
        EntityJobs.call(o, set, text(2));
        jobs.job(o, "update");
        jobs.assertStored(1, col, text(2));
        EntityJobs.call(o, set, text(3));
        jobs.job(o, "updateLong");
        assertEquals(text(3), EntityJobs.call(jobs.read(1), get));
        Object all = jobs.object(2, jobs.columns);
        EntityJobs.call(all, set, text(2));
        jobs.job(all, "insertAll");
        jobs.assertStored(2, col, text(2));
    }

    private static String text(int n) {
        return ("line " + n + " 'quoted' \u00e9\n").repeat(2000);
    }
}

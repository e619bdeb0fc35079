package isf.persistence.gcqs;

import isf.persistence.EntityJobs;

import org.junit.jupiter.params.ParameterizedTest;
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

    @ParameterizedTest
    @ValueSource(classes = {GcqsQuery.class, GcqsQueryEn.class})
    void longText(Class<?> type) throws Exception {
        new EntityJobs(type).longText();
    }
}

package isf.persistence.gcsm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import isf.persistence.EntityJobs;

import java.sql.Connection;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class GcsmTest {

    @ParameterizedTest
    @ValueSource(classes = {
            GcsmActivityDefinition.class, GcsmActivityImpl.class, GcsmActivityState.class,
            GcsmActivityTransition.class, GcsmActivityVariables.class, GcsmConditionVariables.class,
            GcsmContext.class, GcsmContextResolvers.class, GcsmCtxActivityState.class,
            GcsmCtxActivityTransition.class, GcsmCtxActivityVariables.class, GcsmCtxConditionVariables.class,
            GcsmCtxResolverVariables.class, GcsmCtxResolversPriority.class, GcsmEventType.class,
            GcsmGuardConditionDef.class, GcsmGuardConditionImpl.class, GcsmModule.class,
            GcsmStateDefinition.class, GcsmStatefullEntityType.class, GcsmTimeEventRequirement.class,
            GcsmTransition.class})
    void insert(Class<?> type) throws Exception {
        new EntityJobs(type).insert();
    }

    @ParameterizedTest
    @ValueSource(classes = {
            GcsmActivityDefinition.class, GcsmActivityImpl.class, GcsmActivityState.class,
            GcsmActivityTransition.class, GcsmActivityVariables.class, GcsmConditionVariables.class,
            GcsmContext.class, GcsmContextResolvers.class, GcsmCtxActivityState.class,
            GcsmCtxActivityTransition.class, GcsmCtxActivityVariables.class, GcsmCtxConditionVariables.class,
            GcsmCtxResolverVariables.class, GcsmCtxResolversPriority.class, GcsmEventType.class,
            GcsmGuardConditionDef.class, GcsmGuardConditionImpl.class, GcsmModule.class,
            GcsmStateDefinition.class, GcsmStatefullEntityType.class, GcsmTimeEventRequirement.class,
            GcsmTransition.class})
    void insertAll(Class<?> type) throws Exception {
        new EntityJobs(type).insertAll();
    }

    @ParameterizedTest
    @ValueSource(classes = {
            GcsmActivityDefinition.class, GcsmActivityImpl.class, GcsmActivityState.class,
            GcsmActivityTransition.class, GcsmActivityVariables.class, GcsmConditionVariables.class,
            GcsmContext.class, GcsmContextResolvers.class, GcsmCtxActivityState.class,
            GcsmCtxActivityTransition.class, GcsmCtxActivityVariables.class, GcsmCtxConditionVariables.class,
            GcsmCtxResolverVariables.class, GcsmCtxResolversPriority.class, GcsmEventType.class,
            GcsmGuardConditionDef.class, GcsmGuardConditionImpl.class, GcsmModule.class,
            GcsmStateDefinition.class, GcsmStatefullEntityType.class, GcsmTimeEventRequirement.class,
            GcsmTransition.class})
    void read(Class<?> type) throws Exception {
        new EntityJobs(type).read();
    }

    @ParameterizedTest
    @ValueSource(classes = {
            GcsmActivityDefinition.class, GcsmActivityImpl.class, GcsmActivityState.class,
            GcsmActivityTransition.class, GcsmActivityVariables.class, GcsmConditionVariables.class,
            GcsmContext.class, GcsmContextResolvers.class, GcsmCtxActivityState.class,
            GcsmCtxActivityTransition.class, GcsmCtxActivityVariables.class, GcsmCtxConditionVariables.class,
            GcsmCtxResolverVariables.class, GcsmCtxResolversPriority.class, GcsmEventType.class,
            GcsmGuardConditionDef.class, GcsmGuardConditionImpl.class, GcsmModule.class,
            GcsmStateDefinition.class, GcsmStatefullEntityType.class, GcsmTimeEventRequirement.class,
            GcsmTransition.class})
    void update(Class<?> type) throws Exception {
        new EntityJobs(type).update();
    }

    @ParameterizedTest
    @ValueSource(classes = {
            GcsmActivityDefinition.class, GcsmActivityImpl.class, GcsmActivityState.class,
            GcsmActivityTransition.class, GcsmActivityVariables.class, GcsmConditionVariables.class,
            GcsmContext.class, GcsmContextResolvers.class, GcsmCtxActivityState.class,
            GcsmCtxActivityTransition.class, GcsmCtxActivityVariables.class, GcsmCtxConditionVariables.class,
            GcsmCtxResolverVariables.class, GcsmCtxResolversPriority.class, GcsmEventType.class,
            GcsmGuardConditionDef.class, GcsmGuardConditionImpl.class, GcsmModule.class,
            GcsmStateDefinition.class, GcsmStatefullEntityType.class, GcsmTimeEventRequirement.class,
            GcsmTransition.class})
    void delete(Class<?> type) throws Exception {
        new EntityJobs(type).delete();
    }

    @ParameterizedTest
    @ValueSource(classes = {
            GcsmActivityDefinition.class, GcsmActivityImpl.class, GcsmActivityState.class,
            GcsmActivityTransition.class, GcsmActivityVariables.class, GcsmConditionVariables.class,
            GcsmContext.class, GcsmContextResolvers.class, GcsmCtxActivityState.class,
            GcsmCtxActivityTransition.class, GcsmCtxActivityVariables.class, GcsmCtxConditionVariables.class,
            GcsmCtxResolverVariables.class, GcsmCtxResolversPriority.class, GcsmEventType.class,
            GcsmGuardConditionDef.class, GcsmGuardConditionImpl.class, GcsmModule.class,
            GcsmStateDefinition.class, GcsmStatefullEntityType.class, GcsmTimeEventRequirement.class,
            GcsmTransition.class})
    void search(Class<?> type) throws Exception {
        new EntityJobs(type).search();
    }

    @ParameterizedTest
    @ValueSource(classes = {
            GcsmActivityDefinition.class, GcsmActivityImpl.class, GcsmActivityState.class,
            GcsmActivityTransition.class, GcsmActivityVariables.class, GcsmConditionVariables.class,
            GcsmContext.class, GcsmContextResolvers.class, GcsmCtxActivityState.class,
            GcsmCtxActivityTransition.class, GcsmCtxActivityVariables.class, GcsmCtxConditionVariables.class,
            GcsmCtxResolverVariables.class, GcsmCtxResolversPriority.class, GcsmGuardConditionDef.class,
            GcsmGuardConditionImpl.class, GcsmModule.class, GcsmStateDefinition.class,
            GcsmStatefullEntityType.class, GcsmTimeEventRequirement.class, GcsmTransition.class})
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
    }

    /**
     * GcsmEventType's aggregates, apart: EntityJobs.aggregates() takes every sumXxx's column for a number,
     * and sumRetrayable sums RETRAYABLE, a boolean stored as 1 and 0.
     */
    @Test
    void aggregatesOfEventType() throws Exception {
        EntityJobs jobs = new EntityJobs(GcsmEventType.class);
        jobs.clear();
        jobs.insertRows(1, 2, 3);
        Connection c = EntityJobs.connection();
        assertEquals(2L, GcsmEventType.countByCriteria(c, "EVENT_TYPE_ID <> 2"));
        assertEquals(1.0, GcsmEventType.sumRetrayable(c, "EVENT_TYPE_ID < 3"));
        assertEquals(4.0, GcsmEventType.sumModuleId(c, "EVENT_TYPE_ID <> 2"));
        assertEquals(6.0, GcsmEventType.sumEventTypeId(c, null));
        assertEquals(3.0, GcsmEventType.sumOptimistLock(c, null));
        assertEquals("v3'name", GcsmEventType.maxByCriteria(c, null, "NAME"));
        assertEquals("v1'name", GcsmEventType.minByCriteria(c, "EVENT_TYPE_ID <> 2", "NAME"));
    }

    @ParameterizedTest
    @ValueSource(classes = {
            GcsmActivityDefinition.class, GcsmActivityImpl.class, GcsmActivityState.class,
            GcsmActivityTransition.class, GcsmActivityVariables.class, GcsmConditionVariables.class,
            GcsmContext.class, GcsmContextResolvers.class, GcsmCtxActivityState.class,
            GcsmCtxActivityTransition.class, GcsmCtxActivityVariables.class, GcsmCtxConditionVariables.class,
            GcsmCtxResolverVariables.class, GcsmCtxResolversPriority.class, GcsmEventType.class,
            GcsmGuardConditionDef.class, GcsmGuardConditionImpl.class, GcsmModule.class,
            GcsmStateDefinition.class, GcsmStatefullEntityType.class, GcsmTimeEventRequirement.class,
            GcsmTransition.class})
    void copy(Class<?> type) throws Exception {
        new EntityJobs(type).copy();
    }

    @ParameterizedTest
    @ValueSource(classes = {
            GcsmActivityDefinition.class, GcsmActivityImpl.class, GcsmActivityState.class,
            GcsmActivityTransition.class, GcsmActivityVariables.class, GcsmConditionVariables.class,
            GcsmContext.class, GcsmContextResolvers.class, GcsmCtxActivityState.class,
            GcsmCtxActivityTransition.class, GcsmCtxActivityVariables.class, GcsmCtxConditionVariables.class,
            GcsmCtxResolverVariables.class, GcsmCtxResolversPriority.class, GcsmEventType.class,
            GcsmGuardConditionDef.class, GcsmGuardConditionImpl.class, GcsmModule.class,
            GcsmStateDefinition.class, GcsmStatefullEntityType.class, GcsmTimeEventRequirement.class,
            GcsmTransition.class})
    void nulls(Class<?> type) throws Exception {
        new EntityJobs(type).nulls();
    }

    @ParameterizedTest
    @ValueSource(classes = {
            GcsmActivityDefinition.class, GcsmActivityImpl.class, GcsmActivityState.class,
            GcsmActivityTransition.class, GcsmActivityVariables.class, GcsmConditionVariables.class,
            GcsmContext.class, GcsmContextResolvers.class, GcsmCtxActivityState.class,
            GcsmCtxActivityTransition.class, GcsmCtxActivityVariables.class, GcsmCtxConditionVariables.class,
            GcsmCtxResolverVariables.class, GcsmCtxResolversPriority.class, GcsmEventType.class,
            GcsmGuardConditionDef.class, GcsmGuardConditionImpl.class, GcsmModule.class,
            GcsmStateDefinition.class, GcsmStatefullEntityType.class, GcsmTimeEventRequirement.class,
            GcsmTransition.class})
    void newId(Class<?> type) throws Exception {
        new EntityJobs(type).newId();
    }
}

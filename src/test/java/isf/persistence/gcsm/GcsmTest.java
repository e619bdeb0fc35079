package isf.persistence.gcsm;

import isf.persistence.EntityJobs;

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
            GcsmCtxResolverVariables.class, GcsmCtxResolversPriority.class, GcsmEventType.class,
            GcsmGuardConditionDef.class, GcsmGuardConditionImpl.class, GcsmModule.class, GcsmStateDefinition.class,
            GcsmStatefullEntityType.class, GcsmTimeEventRequirement.class, GcsmTransition.class})
    void aggregates(Class<?> type) throws Exception {
        new EntityJobs(type).aggregates();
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

/*
 * Runs PartTest's shared jobs over twenty-two Gcsm classes, with a newId test for each.
 */
package isf.persistence.gcsm;

import isf.persistence.PartTest;

import java.util.List;

class GcsmTest extends PartTest {

    GcsmTest() {
        // Each class becomes one named test under every factory; insertAll, copy and longText keep
        // only the classes that have the method or a CLOB or BLOB column.
        super(List.of(GcsmActivityDefinition.class, GcsmActivityImpl.class, GcsmActivityState.class,
                GcsmActivityTransition.class, GcsmActivityVariables.class, GcsmConditionVariables.class,
                GcsmContext.class, GcsmContextResolvers.class, GcsmCtxActivityState.class,
                GcsmCtxActivityTransition.class, GcsmCtxActivityVariables.class,
                GcsmCtxConditionVariables.class, GcsmCtxResolverVariables.class,
                GcsmCtxResolversPriority.class, GcsmEventType.class, GcsmGuardConditionDef.class,
                GcsmGuardConditionImpl.class, GcsmModule.class, GcsmStateDefinition.class,
                GcsmStatefullEntityType.class, GcsmTimeEventRequirement.class, GcsmTransition.class),
                List.of());
    }
}

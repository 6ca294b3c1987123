/*
 * Builds the compiled field lockAlarmTriggered, a non-null boolean leaf with three arguments:
 * appVersion, location and timestamp. Each argument is bound to the operation variable of the same
 * name. The shape matches the lockAlarmSilenced selection apart from the field name, so the two
 * can be changed side by side.
 */
package app.graphql;

import java.util.List;

import app.api.BooleanDescriptor;

public final class LockAlarmTriggeredSelections {
    /** lockAlarmTriggered GraphQL field selections. */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> lockAlarmTriggeredFields;

    static {
        com.apollographql.apollo3.api.CompiledType alarmTriggeredType = new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor);
        com.apollographql.apollo3.api.CompiledField.Builder alarmTriggeredBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("lockAlarmTriggered", alarmTriggeredType);
        com.apollographql.apollo3.api.CompiledArgument[] alarmTriggeredArgs = new com.apollographql.apollo3.api.CompiledArgument[3];
        alarmTriggeredArgs[0] = new com.apollographql.apollo3.api.CompiledArgument.Builder("appVersion", new com.apollographql.apollo3.api.CompiledVariable("appVersion")).build();
        alarmTriggeredArgs[1] = new com.apollographql.apollo3.api.CompiledArgument.Builder("location", new com.apollographql.apollo3.api.CompiledVariable("location")).build();
        alarmTriggeredArgs[2] = new com.apollographql.apollo3.api.CompiledArgument.Builder("timestamp", new com.apollographql.apollo3.api.CompiledVariable("timestamp")).build();
        // The list is raw-typed, so the compiler does not check that it holds only
        // CompiledArgument entries; the typed array above ensures that here.
        List arguments = kotlin.collections.CollectionsKt.listOf(alarmTriggeredArgs);
        alarmTriggeredBuilder.arguments(arguments);
        com.apollographql.apollo3.api.CompiledField alarmTriggeredField = alarmTriggeredBuilder.build();
        lockAlarmTriggeredFields = kotlin.collections.CollectionsKt.listOf(alarmTriggeredField);
    }
}

/*
 * Defines a single compiled field, lockAlarmSilenced, which returns a non-null boolean and takes
 * appVersion, location and timestamp arguments. The arguments are stored as CompiledVariable
 * references rather than values. The actual values are therefore taken from the operation's
 * variables of the same names when the field is resolved.
 */
package app.graphql;

import java.util.List;

import app.api.BooleanDescriptor;

public final class LockAlarmSilencedSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> lockAlarmSilencedFields;

    static {
        com.apollographql.apollo3.api.CompiledField.Builder fieldBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("lockAlarmSilenced", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor));
        // The fixed size of three matches the three arguments filled below; writing a fourth slot
        // without enlarging the array would throw ArrayIndexOutOfBoundsException.
        com.apollographql.apollo3.api.CompiledArgument[] resp = new com.apollographql.apollo3.api.CompiledArgument[3];
        com.apollographql.apollo3.api.CompiledArgument.Builder appVersionBuilder = new com.apollographql.apollo3.api.CompiledArgument.Builder("appVersion", new com.apollographql.apollo3.api.CompiledVariable("appVersion"));
        com.apollographql.apollo3.api.CompiledArgument appVersionArg = appVersionBuilder.build();
        resp[0] = appVersionArg;
        com.apollographql.apollo3.api.CompiledArgument.Builder locationBuilder = new com.apollographql.apollo3.api.CompiledArgument.Builder("location", new com.apollographql.apollo3.api.CompiledVariable("location"));
        com.apollographql.apollo3.api.CompiledArgument locationArg = locationBuilder.build();
        resp[1] = locationArg;
        com.apollographql.apollo3.api.CompiledArgument.Builder timestampBuilder = new com.apollographql.apollo3.api.CompiledArgument.Builder("timestamp", new com.apollographql.apollo3.api.CompiledVariable("timestamp"));
        com.apollographql.apollo3.api.CompiledArgument timestampArg = timestampBuilder.build();
        resp[2] = timestampArg;
        List<com.apollographql.apollo3.api.CompiledArgument> args = kotlin.collections.CollectionsKt.listOf(resp);
        // No selections are set, because a boolean result is a leaf value.
        fieldBuilder.arguments(args);
        lockAlarmSilencedFields = kotlin.collections.CollectionsKt.listOf(fieldBuilder.build());
    }
}

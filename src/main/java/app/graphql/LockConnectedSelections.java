/*
 * Builds the compiled field lockConnected, a non-null boolean leaf with no child selections. It
 * has four variable-bound arguments: appVersion, location, status and timestamp. Each
 * CompiledVariable carries only a variable name, so the values come from the operation's variables
 * when the field is resolved.
 */
package app.graphql;

import java.util.List;

import app.api.BooleanDescriptor;

/** Lock connected GraphQL Fields Selections. */
public final class LockConnectedSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> lockConnectedFields;

    static {
        com.apollographql.apollo3.api.CompiledField.Builder lockConnectedBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("lockConnected",
            new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor));
        // The array literal sizes itself, so adding an argument here needs no separate length
        // change, unlike the fixed-size arrays in the lock alarm selections.
        List<com.apollographql.apollo3.api.CompiledArgument> arguments = kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledArgument[]{
            new com.apollographql.apollo3.api.CompiledArgument.Builder("appVersion",
                new com.apollographql.apollo3.api.CompiledVariable("appVersion")).build(),
            new com.apollographql.apollo3.api.CompiledArgument.Builder("location",
                new com.apollographql.apollo3.api.CompiledVariable("location")).build(),
            new com.apollographql.apollo3.api.CompiledArgument.Builder("status",
                new com.apollographql.apollo3.api.CompiledVariable("status")).build(),
            new com.apollographql.apollo3.api.CompiledArgument.Builder("timestamp",
                new com.apollographql.apollo3.api.CompiledVariable("timestamp")).build()
        });
        lockConnectedBuilder.arguments(arguments);
        com.apollographql.apollo3.api.CompiledField lockConnectedField = lockConnectedBuilder.build();
        lockConnectedFields = kotlin.collections.CollectionsKt.listOf(lockConnectedField);

    }
}

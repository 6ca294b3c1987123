/*
 * Builds, at class load, the Apollo compiled selection for the lockDisconnected mutation. It is
 * one non-null Boolean field with three top-level arguments, appVersion, location and timestamp,
 * each bound to the operation variable of the same name.
 */
package app.graphql;

import app.api.BooleanDescriptor;
import java.util.List;

// Compiled selection set of the lockDisconnected mutation.
public final class LockDisconnectedSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        com.apollographql.apollo3.api.CompiledField.Builder lockDisconnectedField = new com.apollographql.apollo3.api.CompiledField.Builder("lockDisconnected", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor));
        // These are plain field arguments, not an input object, and their values are variables
        // resolved per request.
        lockDisconnectedField.arguments(kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledArgument[]{new com.apollographql.apollo3.api.CompiledArgument.Builder("appVersion",
                new com.apollographql.apollo3.api.CompiledVariable("appVersion")).build(), new com.apollographql.apollo3.api.CompiledArgument.Builder("location", new com.apollographql.apollo3.api.CompiledVariable("location")).build(),
                new com.apollographql.apollo3.api.CompiledArgument.Builder("timestamp", new com.apollographql.apollo3.api.CompiledVariable("timestamp")).build()}));
        selections = kotlin.collections.CollectionsKt.listOf(lockDisconnectedField.build());
    }
}

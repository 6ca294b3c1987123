/*
 * Builds, at class load, the Apollo compiled selection for the lockStatusChanged2 mutation. It is
 * a non-null Boolean field with four top-level arguments, each bound to the operation variable of
 * the same name.
 */
package app.graphql;

import app.api.BooleanDescriptor;
import java.util.List;

// Compiled selection set of the lockStatusChanged2 mutation.
public final class LockStatusChangedSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        com.apollographql.apollo3.api.CompiledField.Builder lockStatusChangedField = new com.apollographql.apollo3.api.CompiledField.Builder("lockStatusChanged2", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor));
        // Same shape as lockDisconnected plus a status argument. The four arguments appear in
        // alphabetical order of name: appVersion, location, status and timestamp.
        lockStatusChangedField.arguments(kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledArgument[]{new com.apollographql.apollo3.api.CompiledArgument.Builder("appVersion",
                new com.apollographql.apollo3.api.CompiledVariable("appVersion")).build(), new com.apollographql.apollo3.api.CompiledArgument.Builder("location", new com.apollographql.apollo3.api.CompiledVariable("location")).build(),
                new com.apollographql.apollo3.api.CompiledArgument.Builder("status", new com.apollographql.apollo3.api.CompiledVariable("status")).build(),
                new com.apollographql.apollo3.api.CompiledArgument.Builder("timestamp", new com.apollographql.apollo3.api.CompiledVariable("timestamp")).build()}));
        selections = kotlin.collections.CollectionsKt.listOf(lockStatusChangedField.build());
    }
}

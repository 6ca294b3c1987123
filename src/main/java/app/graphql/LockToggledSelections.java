/*
 * Builds, at class load, the Apollo compiled selection for the lockToggled mutation. It is a
 * non-null Boolean field whose four arguments are each bound to the operation variable of the same
 * name.
 */
package app.graphql;

import app.api.BooleanDescriptor;
import java.util.List;

// Compiled selection set of the lockToggled mutation.
public final class LockToggledSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        com.apollographql.apollo3.api.CompiledField.Builder lockToggledField = new com.apollographql.apollo3.api.CompiledField.Builder("lockToggled", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor));
        // direction appears in none of the other lock mutations. The list keeps alphabetical
        // order: appVersion, direction, location, timestamp.
        lockToggledField.arguments(kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledArgument[]{new com.apollographql.apollo3.api.CompiledArgument.Builder("appVersion",
                new com.apollographql.apollo3.api.CompiledVariable("appVersion")).build(), new com.apollographql.apollo3.api.CompiledArgument.Builder("direction", new com.apollographql.apollo3.api.CompiledVariable("direction")).build(),
                new com.apollographql.apollo3.api.CompiledArgument.Builder("location", new com.apollographql.apollo3.api.CompiledVariable("location")).build(),
                new com.apollographql.apollo3.api.CompiledArgument.Builder("timestamp", new com.apollographql.apollo3.api.CompiledVariable("timestamp")).build()}));
        selections = kotlin.collections.CollectionsKt.listOf(lockToggledField.build());
    }
}

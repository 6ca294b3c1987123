/*
 * Builds, once at class load, the Apollo compiled selection tree for the cancellationAbort
 * mutation: a non-null cancellationAbort response field, with no arguments, whose only
 * sub-selection is a non-null Boolean success.
 */
package app.graphql;

import app.api.BooleanDescriptor;
import app.api.CancellationAbortResponseDescriptor;
import java.util.List;

// Compiled selection set of the cancellationAbort mutation.
public final class CancellationAbortSelections {
    /**
     * Set by its field initializer, which runs before the static block because Java runs static
     * initializers in textual order; moved below the block, it would still be null when the
     * selections call below reads it.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> successSelections = kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledField.Builder("success",
            new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build());
    public static final List<com.apollographql.apollo3.api.CompiledSelection> cancellationAbortSelections;

    static {
        com.apollographql.apollo3.api.CompiledField.Builder cancellationAbortField = new com.apollographql.apollo3.api.CompiledField.Builder("cancellationAbort",
                new com.apollographql.apollo3.api.CompiledNotNullType(CancellationAbortResponseDescriptor.cancellationAbortResponse));
        cancellationAbortField.selections(successSelections);
        cancellationAbortSelections = kotlin.collections.CollectionsKt.listOf(cancellationAbortField.build());
    }
}

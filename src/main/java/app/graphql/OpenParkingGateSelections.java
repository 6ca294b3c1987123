/*
 * Builds, at class load, the Apollo compiled selection for the openParkingGate mutation. It is a
 * non-null response field with one input argument bound to the input variable, and it selects a
 * single non-null Boolean success.
 */
package app.graphql;

import app.api.BooleanDescriptor;
import app.api.OpenParkingGateResponseType;
import java.util.List;

// Compiled selection set of the openParkingGate mutation.
public final class OpenParkingGateSelections {
    /**
     * Set by its field initializer before the static block runs, since static initializers run in
     * textual order; it must exist before the parent field's selections are set.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> successSelections = kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledField.Builder("success",
            new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build());
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        com.apollographql.apollo3.api.CompiledField.Builder openParkingGateField = new com.apollographql.apollo3.api.CompiledField.Builder("openParkingGate", new com.apollographql.apollo3.api.CompiledNotNullType(OpenParkingGateResponseType.type));
        openParkingGateField.arguments(kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledArgument.Builder("input", new com.apollographql.apollo3.api.CompiledVariable("input")).build()));
        openParkingGateField.selections(successSelections);
        selections = kotlin.collections.CollectionsKt.listOf(openParkingGateField.build());
    }
}

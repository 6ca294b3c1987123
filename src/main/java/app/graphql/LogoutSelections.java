/*
 * Builds, at class load, the Apollo compiled selection for the logout mutation. It is a non-null
 * field typed by VoidType.descriptor that takes a deregisterPush argument bound to its variable
 * and selects only __typename beneath it.
 */
package app.graphql;

import app.api.StringScalar;
import app.api.VoidType;
import java.util.List;

// Compiled selection set of the logout mutation.
public final class LogoutSelections {
    /**
     * Set by its field initializer, which runs before the static block because Java runs static
     * initializers in textual order.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> typenameSelections = kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledField.Builder("__typename",
            new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build());
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        com.apollographql.apollo3.api.CompiledField.Builder logoutField = new com.apollographql.apollo3.api.CompiledField.Builder("logout", new com.apollographql.apollo3.api.CompiledNotNullType(VoidType.descriptor));
        logoutField.arguments(kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledArgument.Builder("deregisterPush", new com.apollographql.apollo3.api.CompiledVariable("deregisterPush")).build()));
        logoutField.selections(typenameSelections);
        selections = kotlin.collections.CollectionsKt.listOf(logoutField.build());
    }
}

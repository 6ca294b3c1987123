/*
 * Builds, once at class load, the Apollo compiled selection tree for the contactConcierge field
 * shown in the Javadoc. The four result fields are built first and stored in resultFields. They
 * are then attached as the sub-selection of the root field, so both public lists share the same
 * selection objects. rootFields holds the single contactConcierge field, whose input argument is
 * bound to the subject, message and screen variables.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;
import java.util.Map;


import app.api.BooleanDescriptor;
import app.api.ContactConciergeResponse;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.Pair;

/**
 * {@code
 * contactConcierge(
 *   input: {
 *     subject: $subject
 *     message: $message
 *     screen: $screen
 *   }
 * ) {
 *   __typename
 *   success
 *   message
 *   etaMessage
 * }
 * }
 */
public final class ContactConciergeSelections {
    public static final List<CompiledSelection> resultFields;
    public static final List<CompiledSelection> rootFields;

    static {
        // __typename, success and message are wrapped in CompiledNotNullType, but etaMessage uses
        // the bare string descriptor, so a null ETA is accepted in the response.
        List<CompiledSelection> results = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), new CompiledField.Builder("success", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build(), new CompiledField.Builder("message", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), new com.apollographql.apollo3.api.CompiledField.Builder("etaMessage", StringScalar.descriptor).build());
        resultFields = results;
        CompiledField.Builder contactConciergeBuilder = new CompiledField.Builder("contactConcierge", new com.apollographql.apollo3.api.CompiledNotNullType(ContactConciergeResponse.descriptor));
        // Each key of the input object maps to a CompiledVariable, so its value comes from the
        // operation's variables when it runs, not from a constant fixed here.
        Map input = kotlin.collections.MapsKt.mapOf(new Pair<>("subject", new CompiledVariable("subject")), new Pair<>("message", new CompiledVariable("message")), new Pair<>("screen", new CompiledVariable("screen")));
        contactConciergeBuilder.arguments(kotlin.collections.CollectionsKt.listOf(new CompiledArgument.Builder("input", input).build()));
        contactConciergeBuilder.selections(results);
        rootFields = kotlin.collections.CollectionsKt.listOf(contactConciergeBuilder.build());
    }
}

package app.graphql;

import java.util.List;
import java.util.Map;

import com.google.android.material.internal.a_2;

import app.api.BooleanDescriptor;
import app.api.ContactConciergeResponse;
import app.api.StringScalar;
import builders.FieldFactory;
import compiled.ArgumentNode;
import compiled.CompiledField;
import compiled.Selection;
import compiled.TypeFactory;
import compiled.VariableRefValue;
import maps.MapBuilders;
import tuples.Pair;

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
    public static final List<Selection> resultFields;
    public static final List<Selection> rootFields;

    static {
        // __typename, success and message are wrapped in notNull; etaMessage goes through
        // FieldFactory.of without it, so it is the only field here that may come back null.
        List<Selection> results = a_2.V(new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(), new CompiledField.Builder("success", TypeFactory.notNull(BooleanDescriptor.descriptor)).build(), new CompiledField.Builder("message", TypeFactory.notNull(StringScalar.descriptor)).build(), FieldFactory.of("etaMessage", StringScalar.descriptor));
        resultFields = results;
        CompiledField.Builder contactConciergeBuilder = new CompiledField.Builder("contactConcierge", TypeFactory.notNull(ContactConciergeResponse.descriptor));
        // Each input key reads the operation variable of the same name, so the operation must
        // declare $subject, $message and $screen.
        Map input = MapBuilders.mapOf(new Pair<>("subject", new VariableRefValue("subject")), new Pair<>("message", new VariableRefValue("message")), new Pair<>("screen", new VariableRefValue("screen")));
        contactConciergeBuilder.arguments = a_2.U(new ArgumentNode.ArgumentNodeBuilder("input", input).build());
        contactConciergeBuilder.selections = results;
        rootFields = a_2.U(contactConciergeBuilder.build());
    }
}

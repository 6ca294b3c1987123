/*
 * Lists the fields that the CoreAccountFields fragment selects, as compiled Apollo selections in
 * the fragment's field order. Only id is wrapped in CompiledNotNullType. Every other field,
 * danceArea included, may come back null, so readers of the result must handle a missing address,
 * email, name, phone or terms link.
 */
package app.fields;

import java.util.List;

import app.api.DanceArea;
import app.api.IdDescriptor;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

// Fields of the CoreAccountFields fragment: address email firstname id lastname phone danceArea termsURL.
public final class AccountFragmentFields {
    /**
     * The list is built once in the static initializer, and its order is the order in which the
     * fields are declared to Apollo.
     */
    public static final List<CompiledSelection> fragment = kotlin.collections.CollectionsKt.listOf(
        new CompiledField.Builder("address", StringScalar.descriptor).build(),
        new CompiledField.Builder("email", StringScalar.descriptor).build(),
        new CompiledField.Builder("firstname", StringScalar.descriptor).build(),
        new CompiledField.Builder("id", new CompiledNotNullType(IdDescriptor.id)).build(),
        new CompiledField.Builder("lastname", StringScalar.descriptor).build(),
        new CompiledField.Builder("phone", StringScalar.descriptor).build(),
        new CompiledField.Builder("danceArea", DanceArea.type).build(),
        new CompiledField.Builder("termsURL", StringScalar.descriptor).build());
}

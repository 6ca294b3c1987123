/*
 * Builds at class load the Apollo compiled selections for an ID verification request: its id,
 * status, dismissable flag, and a details object whose fields are read only when its concrete type
 * matches the single fragment defined here. The details fields are built first, wrapped in a
 * typename-plus-fragment list, and then nested under the details field of verificationFields.
 * Java's blank-final rules keep that order.
 */
package app.fields;

import app.api.BooleanDescriptor;
import app.api.IdDescriptor;
import app.api.IdVerificationRequestDetailsDescriptor;
import app.api.IdVerificationStatus;
import app.api.StringScalar;
import java.util.List;

public final class IdVerificationFields {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> stripeDetailsFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> detailsFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> verificationFields;

    static {
        // In the details fragment, url is nullable because stringType is used bare, while
        // verificationSessionId and ephemeralKeySecret are non-null.
        com.apollographql.apollo3.api.CompiledField[] stripeDetails = new com.apollographql.apollo3.api.CompiledField[3];
        com.apollographql.apollo3.api.CustomScalarType stringType = StringScalar.descriptor;
        stripeDetails[0] = new com.apollographql.apollo3.api.CompiledField.Builder("url", stringType).build();
        com.apollographql.apollo3.api.CompiledType sessionIdType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        stripeDetails[1] = new com.apollographql.apollo3.api.CompiledField.Builder("verificationSessionId", sessionIdType).build();
        com.apollographql.apollo3.api.CompiledType keySecretType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        stripeDetails[2] = new com.apollographql.apollo3.api.CompiledField.Builder("ephemeralKeySecret", keySecretType).build();
        stripeDetailsFields = kotlin.collections.CollectionsKt.listOf(stripeDetails);

        // __typename comes first so the response names the concrete details type. A details object
        // of any type other than the one listed in the fragment is read with __typename alone.
        com.apollographql.apollo3.api.CompiledSelection[] details = new com.apollographql.apollo3.api.CompiledSelection[2];
        com.apollographql.apollo3.api.CompiledType typenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        details[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", typenameType).build();
        List stripeTypes = kotlin.collections.CollectionsKt.listOf("StripeIdVerificationDetails");
        com.apollographql.apollo3.api.CompiledFragment.Builder stripeFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("StripeIdVerificationDetails", stripeTypes);
        stripeFragment.selections(stripeDetailsFields);
        details[1] = stripeFragment.build();
        detailsFields = kotlin.collections.CollectionsKt.listOf(details);

        // All four verification fields are non-null. details is an abstract type resolved through
        // detailsFields, and dismissable is a non-null boolean.
        com.apollographql.apollo3.api.CompiledField[] verification = new com.apollographql.apollo3.api.CompiledField[4];
        com.apollographql.apollo3.api.CompiledType idType = new com.apollographql.apollo3.api.CompiledNotNullType(IdDescriptor.id);
        verification[0] = new com.apollographql.apollo3.api.CompiledField.Builder("id", idType).build();
        com.apollographql.apollo3.api.CompiledType statusType = new com.apollographql.apollo3.api.CompiledNotNullType(IdVerificationStatus.type);
        verification[1] = new com.apollographql.apollo3.api.CompiledField.Builder("status", statusType).build();
        com.apollographql.apollo3.api.CompiledType detailsType = new com.apollographql.apollo3.api.CompiledNotNullType(IdVerificationRequestDetailsDescriptor.idVerificationRequestDetails);
        com.apollographql.apollo3.api.CompiledField.Builder detailsField = new com.apollographql.apollo3.api.CompiledField.Builder("details", detailsType);
        detailsField.selections(detailsFields);
        verification[2] = detailsField.build();
        com.apollographql.apollo3.api.CompiledType dismissableType = new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor);
        verification[3] = new com.apollographql.apollo3.api.CompiledField.Builder("dismissable", dismissableType).build();
        // verificationFields is assigned last because it reads detailsFields, which in turn reads
        // stripeDetailsFields.
        verificationFields = kotlin.collections.CollectionsKt.listOf(verification);
    }
}

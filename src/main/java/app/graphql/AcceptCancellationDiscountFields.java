/*
 * Builds, once in a static initializer, the Apollo selection tree for the
 * acceptCancellationDiscount field. The leaf lists are built first and then nested: the two
 * fragment-specific lists feed the inline fragments in responseFields, which become the selections
 * of the single top-level field. Each public list is one level of that tree, so children must be
 * assigned before the parents that take them.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.AcceptCancellationDiscountError;
import app.api.AcceptCancellationDiscountResponse;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

public final class AcceptCancellationDiscountFields {
    /**
     * Selections for the success fragment, which has only __typename.
     */
    public static final List<CompiledSelection> responseFragmentFields;
    /**
     * Selections for the error fragment: __typename plus a required error object.
     */
    public static final List<CompiledSelection> errorFragmentFields;
    public static final List<CompiledSelection> responseFields;
    public static final List<CompiledSelection> acceptCancellationDiscountFields;

    static {
        responseFragmentFields = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build());
        CompiledField[] argTypes2 = new CompiledField[]{
                new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                new CompiledField.Builder("error", new com.apollographql.apollo3.api.CompiledNotNullType(AcceptCancellationDiscountError.type)).build()
        };
        errorFragmentFields = kotlin.collections.CollectionsKt.listOf(argTypes2);
        // Three entries: __typename on the result, then one inline fragment for each possible
        // result type, so the response can be read as either the success or the error variant.
        CompiledSelection[] argTypes = new CompiledSelection[3];
        argTypes[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build();
        CompiledFragment.Builder builder = new CompiledFragment.Builder(
                "AcceptCancellationDiscountSuccessResponse",
                kotlin.collections.CollectionsKt.listOf("AcceptCancellationDiscountSuccessResponse")
        );
        builder.selections(responseFragmentFields);
        argTypes[1] = builder.build();
        builder = new CompiledFragment.Builder("AcceptCancellationDiscountErrorResponse", kotlin.collections.CollectionsKt.listOf("AcceptCancellationDiscountErrorResponse"));
        builder.selections(errorFragmentFields);
        argTypes[2] = builder.build();

        responseFields = kotlin.collections.CollectionsKt.listOf(argTypes);

        CompiledField.Builder fieldBuilder = new CompiledField.Builder(
                "acceptCancellationDiscount",
                new com.apollographql.apollo3.api.CompiledNotNullType(AcceptCancellationDiscountResponse.type)
        );
        // Both values come from operation variables with the same names and are packed into one
        // object passed as the input argument, giving input: {offerKey: $offerKey,
        // subscriptionPlan: $subscriptionPlan}.
        Map map = kotlin.collections.MapsKt.mapOf(new Pair[]{
                new Pair<>("offerKey", new CompiledVariable("offerKey")),
                new Pair<>("subscriptionPlan", new CompiledVariable("subscriptionPlan"))
        });
        fieldBuilder.arguments(kotlin.collections.CollectionsKt.listOf(new CompiledArgument.Builder("input", map).build()));
        fieldBuilder.selections(responseFields);
        // The field is non-null, so a response always carries one of the two result variants.
        acceptCancellationDiscountFields = kotlin.collections.CollectionsKt.listOf(fieldBuilder.build());
    }
}

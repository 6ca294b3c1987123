package app.graphql;

import app.api.AcceptCancellationDiscountError;
import app.api.AcceptCancellationDiscountResponse;
import app.api.StringScalar;
import collectionutils.MapUtils;
import com.google.android.material.internal.a_2;
import graphqlapi.ArgumentNode;
import graphqlapi.CompiledField;
import graphqlapi.InlineFragment;
import graphqlapi.Selection;
import graphqlapi.TypeFactory;
import graphqlapi.VariableRefValue;
import java.util.List;
import java.util.Map;
import lang.Pair;

public final class AcceptCancellationDiscountFields {
    public static final List<Selection> responseFragmentFields;
    public static final List<Selection> errorFragmentFields;
    public static final List<Selection> responseFields;
    public static final List<Selection> acceptCancellationDiscountFields;

    static {
        // A success response selects only __typename, so success is signalled by the type alone.
        responseFragmentFields = a_2.U(new CompiledField.Builder("__typename", TypeFactory.of(StringScalar.INSTANCE)).build());
        // Only the error response adds the error field next to __typename.
        CompiledField[] argTypes2 = new CompiledField[]{
                new CompiledField.Builder("__typename", TypeFactory.of(StringScalar.INSTANCE)).build(),
                new CompiledField.Builder("error", TypeFactory.of(AcceptCancellationDiscountError.type)).build()
        };
        errorFragmentFields = a_2.V(argTypes2);
        // There are three slots: __typename plus one inline fragment per response type. A new
        // response type would need its own fragment here.
        Selection[] argTypes = new Selection[3];
        argTypes[0] = new CompiledField.Builder("__typename", TypeFactory.of(StringScalar.INSTANCE)).build();
        InlineFragment.Builder builder = new InlineFragment.Builder(
                "AcceptCancellationDiscountSuccessResponse",
                a_2.U("AcceptCancellationDiscountSuccessResponse")
        );
        builder.selections = responseFragmentFields;
        argTypes[1] = builder.build();
        builder = new InlineFragment.Builder("AcceptCancellationDiscountErrorResponse", a_2.U("AcceptCancellationDiscountErrorResponse"));
        builder.selections = errorFragmentFields;
        argTypes[2] = builder.build();

        responseFields = a_2.V(argTypes);

        CompiledField.Builder fieldBuilder = new CompiledField.Builder(
                "acceptCancellationDiscount",
                TypeFactory.of(AcceptCancellationDiscountResponse.type)
        );
        // The input object is built from the variables offerKey and subscriptionPlan. Their names
        // must match the variables the operation declares.
        Map map = MapUtils.mapOf(new Pair[]{
                new Pair<>("offerKey", new VariableRefValue("offerKey")),
                new Pair<>("subscriptionPlan", new VariableRefValue("subscriptionPlan"))
        });
        // The field takes that map as its single argument, named input.
        fieldBuilder.arguments = a_2.U(new ArgumentNode.Builder("input", map).build());
        fieldBuilder.selections = responseFields;
        acceptCancellationDiscountFields = a_2.U(fieldBuilder.build());
    }
}

package app.graphql;

import app.api.StringScalar;
import app.api.VehicleDeliveryDescriptor;
import com.google.android.material.internal.a_2;
import graphqlapi.ArgumentNode;
import graphqlapi.CompiledField;
import graphqlapi.InlineFragment;
import graphqlapi.Selection;
import graphqlapi.TypeFactory;
import graphqlapi.VariableRefValue;
import java.util.List;

public final class VehicleDeliveryFields {
    public static final List<Selection> typenameFields;
    public static final List<Selection> deliveryFields;
    public static final List<Selection> deliveryChecklistFields;

    static {
        // The trip fragment is selected under a VehicleDelivery type condition.
        List list = a_2.V(
                new Selection[]{
                        new CompiledField.Builder("__typename", TypeFactory.of(StringScalar.INSTANCE)).build(),
                        new InlineFragment.Builder("VehicleDelivery", a_2.U("VehicleDelivery"))
                                .addFragment(app.fields.TripFields.tripFields)
                                .build()
                });
        typenameFields = list;
        Selection[] selectionArr = new Selection[2];
        selectionArr[0] = new CompiledField.Builder("__typename", TypeFactory.of(StringScalar.INSTANCE)).build();
        // This wraps the same list in a second VehicleDelivery fragment. The trip fields therefore
        // sit two fragments deep, and both fragments match the same type.
        InlineFragment.Builder fragmentBuilder = new InlineFragment.Builder("VehicleDelivery", a_2.U("VehicleDelivery"));
        fragmentBuilder.selections = list;
        selectionArr[1] = fragmentBuilder.build();
        List list2 = a_2.V(selectionArr);
        deliveryFields = list2;
        CompiledField.Builder builder = new CompiledField.Builder("deliveryChecklist", VehicleDeliveryDescriptor.type);
        // The whole input argument is taken from the variable named input.
        builder.arguments = a_2.U(new ArgumentNode.Builder("input", new VariableRefValue("input")).build());
        builder.selections = list2;
        deliveryChecklistFields = a_2.U(builder.build());
    }
}

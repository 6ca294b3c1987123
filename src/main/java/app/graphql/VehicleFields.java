package app.graphql;

import app.api.StringScalar;
import app.api.VehicleDescriptor;
import com.google.android.material.internal.a_2;
import graphqlapi.CompiledField;
import graphqlapi.InlineFragment;
import graphqlapi.Selection;
import graphqlapi.TypeFactory;
import java.util.List;

public final class VehicleFields {
    public static final List<Selection> vehicleFragmentFields;
    public static final List<Selection> vehicleFields;

    static {
        // The Vehicle fragment lists Bike and Emoped as its possible types. __typename tells which
        // of the two was returned.
        List list = a_2.V(
                new Selection[]{
                        new CompiledField.Builder("__typename", TypeFactory.of(StringScalar.INSTANCE)).build(),
                        new InlineFragment.Builder("Vehicle", a_2.V(new String[]{"Bike", "Emoped"}))
                                .addFragment(app.fields.VehicleFields.vehicleUnionFields)
                                .build()
                });
        vehicleFragmentFields = list;
        // The vehicle field reuses the same list object as its sub-selection.
        CompiledField.Builder builder = new CompiledField.Builder("vehicle", VehicleDescriptor.type);
        builder.selections = list;
        vehicleFields = a_2.U(builder.build());
    }
}

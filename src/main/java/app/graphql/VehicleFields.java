/*
 * Declares the Apollo selections for the nullable vehicle field: __typename plus a Vehicle
 * fragment filled from app.fields.VehicleFields.vehicleFields. That class has the same simple name
 * as this one, so it is referenced by its full name.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.StringScalar;
import app.api.VehicleDescriptor;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

public final class VehicleFields {
    public static final List<CompiledSelection> vehicleFragmentFields;
    public static final List<CompiledSelection> vehicleFields;

    static {
        // The fragment lists Bike and Emoped as its possible types, so its fields apply when the
        // returned __typename is either of them.
        List list = kotlin.collections.CollectionsKt.listOf(
                new CompiledSelection[]{
                        new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                        new CompiledFragment.Builder("Vehicle", kotlin.collections.CollectionsKt.listOf(new String[]{"Bike", "Emoped"}))
                                .selections(app.fields.VehicleFields.vehicleFields)
                                .build()
                });
        vehicleFragmentFields = list;
        CompiledField.Builder builder = new CompiledField.Builder("vehicle", VehicleDescriptor.vehicle);
        builder.selections(list);
        vehicleFields = kotlin.collections.CollectionsKt.listOf(builder.build());
    }
}

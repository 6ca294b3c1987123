/*
 * Builds the Apollo selections for the deliveryChecklist field, which takes a single input
 * variable and returns an optional VehicleDelivery. The trip fields from app.fields.TripFields are
 * wrapped in a VehicleDelivery fragment, and that list is wrapped again in a second
 * VehicleDelivery fragment before it becomes the field's selections. Each wrapping level adds its
 * own __typename.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.StringScalar;
import app.api.VehicleDeliveryDescriptor;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

public final class VehicleDeliveryFields {
    public static final List<CompiledSelection> typenameFields;
    public static final List<CompiledSelection> deliveryFields;
    public static final List<CompiledSelection> deliveryChecklistFields;

    static {
        // The inner level is __typename plus the trip fields, applied only when the type is
        // VehicleDelivery.
        List list = kotlin.collections.CollectionsKt.listOf(
                new CompiledSelection[]{
                        new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                        new CompiledFragment.Builder("VehicleDelivery", kotlin.collections.CollectionsKt.listOf("VehicleDelivery"))
                                .selections(app.fields.TripFields.tripFields)
                                .build()
                });
        typenameFields = list;
        CompiledSelection[] selectionArr = new CompiledSelection[2];
        selectionArr[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build();
        CompiledFragment.Builder fragmentBuilder = new CompiledFragment.Builder("VehicleDelivery", kotlin.collections.CollectionsKt.listOf("VehicleDelivery"));
        // Passing the inner list here gives a VehicleDelivery fragment inside another
        // VehicleDelivery fragment around the trip fields, with __typename at both levels.
        fragmentBuilder.selections(list);
        selectionArr[1] = fragmentBuilder.build();
        List list2 = kotlin.collections.CollectionsKt.listOf(selectionArr);
        deliveryFields = list2;
        // The field type has no non-null wrapper, so the checklist can be null. Its single input
        // argument is bound to the operation variable of the same name.
        CompiledField.Builder builder = new CompiledField.Builder("deliveryChecklist", VehicleDeliveryDescriptor.vehicleDelivery);
        builder.arguments(kotlin.collections.CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build()));
        builder.selections(list2);
        deliveryChecklistFields = kotlin.collections.CollectionsKt.listOf(builder.build());
    }
}

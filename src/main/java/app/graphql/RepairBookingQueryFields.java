/*
 * Holds the Apollo selections for the nullable currentRepairBooking field: __typename and a
 * RepairBooking fragment that reuses RepairBookingFields.fragment. The fragment list is created
 * first and then attached as the field's selections.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.RepairBooking;
import app.api.StringScalar;
import app.fields.RepairBookingFields;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

public final class RepairBookingQueryFields {
    public static final List<CompiledSelection> repairBookingFields;
    public static final List<CompiledSelection> currentRepairBookingFields;

    static {
        List list = kotlin.collections.CollectionsKt.listOf(
                new CompiledSelection[]{
                        new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                        new CompiledFragment.Builder("RepairBooking", kotlin.collections.CollectionsKt.listOf("RepairBooking")).selections(RepairBookingFields.fragment).build()
                });
        repairBookingFields = list;
        // The type has no CompiledNotNullType wrapper, so the query may return no current booking.
        CompiledField.Builder builder = new CompiledField.Builder("currentRepairBooking", RepairBooking.descriptor);
        builder.selections(list);
        currentRepairBookingFields = kotlin.collections.CollectionsKt.listOf(builder.build());
    }
}

package app.graphql;

import app.api.RepairBooking;
import app.api.StringScalar;
import app.fields.RepairBookingFields;
import com.google.android.material.internal.a_2;
import graphqlapi.CompiledField;
import graphqlapi.InlineFragment;
import graphqlapi.Selection;
import graphqlapi.TypeFactory;
import java.util.List;

public final class RepairBookingQueryFields {
    public static final List<Selection> repairBookingFields;
    public static final List<Selection> currentRepairBookingFields;

    static {
        // __typename is selected next to the fragment so the response shows which concrete type
        // came back. The fragment applies only to RepairBooking.
        List list = a_2.V(
                new Selection[]{
                        new CompiledField.Builder("__typename", TypeFactory.of(StringScalar.INSTANCE)).build(),
                        new InlineFragment.Builder("RepairBooking", a_2.U("RepairBooking")).addFragment(RepairBookingFields.fragment).build()
                });
        repairBookingFields = list;
        // The same list object serves as this field's sub-selection.
        CompiledField.Builder builder = new CompiledField.Builder("currentRepairBooking", RepairBooking.type);
        builder.selections = list;
        currentRepairBookingFields = a_2.U(builder.build());
    }
}

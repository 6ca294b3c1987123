package app.graphql;

import app.api.AWSDateTimeScalar;
import app.api.RepairBookingEstimatedTimeframeResponseType;
import app.api.RepairBookingTimeframe;
import com.google.android.material.internal.a_2;
import graphqlapi.CompiledField;
import graphqlapi.Selection;
import graphqlapi.TypeFactory;
import java.util.List;

public final class RepairBookingTimeframeFields {
    public static final List<Selection> endFields;
    public static final List<Selection> timeframeFields;

    static {
        // end and timeframe are selected directly, with no __typename or fragment.
        List list = a_2.V(
                new CompiledField[]{
                        new CompiledField.Builder("end", TypeFactory.of(AWSDateTimeScalar.type)).build(),
                        new CompiledField.Builder("timeframe", TypeFactory.of(RepairBookingTimeframe.type)).build()
                });
        endFields = list;
        // The estimated-timeframe field reuses this list object as its sub-selection.
        CompiledField.Builder builder = new CompiledField.Builder("repairBookingEstimatedTimeframe", TypeFactory.of(RepairBookingEstimatedTimeframeResponseType.type));
        builder.selections = list;
        timeframeFields = a_2.U(builder.build());
    }
}

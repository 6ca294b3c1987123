/*
 * Declares the Apollo selections for the repairBookingEstimatedTimeframe field. Its non-null
 * response exposes a required end date-time and a required timeframe value. The two-field list is
 * built first and then attached to the top-level field.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.AWSDateTimeScalar;
import app.api.RepairBookingEstimatedTimeframeResponseType;
import app.api.RepairBookingTimeframe;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

public final class RepairBookingTimeframeFields {
    public static final List<CompiledSelection> endFields;
    public static final List<CompiledSelection> timeframeFields;

    static {
        List list = kotlin.collections.CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField.Builder("end", new com.apollographql.apollo3.api.CompiledNotNullType(AWSDateTimeScalar.type)).build(),
                        new CompiledField.Builder("timeframe", new com.apollographql.apollo3.api.CompiledNotNullType(RepairBookingTimeframe.type)).build()
                });
        endFields = list;
        // No arguments are attached, so the field is requested without any variables.
        CompiledField.Builder builder = new CompiledField.Builder("repairBookingEstimatedTimeframe", new com.apollographql.apollo3.api.CompiledNotNullType(RepairBookingEstimatedTimeframeResponseType.type));
        builder.selections(list);
        timeframeFields = kotlin.collections.CollectionsKt.listOf(builder.build());
    }
}

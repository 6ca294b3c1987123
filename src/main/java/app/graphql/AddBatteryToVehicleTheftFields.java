/*
 * Defines the Apollo selection tree for the addBatteryToVehicleTheft field. The non-null response
 * has success, an optional theftReport carrying theftFormUrl, and an optional errorMessage. Lists
 * are built from the bottom up so each parent takes an already built child list. The shape matches
 * ReportVehicleTheftFields and differs only in the top-level field name and response type.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.AddBatteryToVehicleTheftResponseDescriptor;
import app.api.BooleanDescriptor;
import app.api.StringScalar;
import app.api.TheftReportDescriptor;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

public final class AddBatteryToVehicleTheftFields {
    public static final List<CompiledSelection> theftFormUrlFields;
    public static final List<CompiledSelection> theftReportFields;
    public static final List<CompiledSelection> addBatteryToVehicleTheftFields;

    static {
        theftFormUrlFields = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("theftFormUrl", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build());
        CompiledField[] fieldArr = new CompiledField[3];
        fieldArr[0] = new CompiledField.Builder("success", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build();
        // Unlike success, theftReport is nullable, so a response may leave out the report. Its
        // only child is theftFormUrl.
        CompiledField.Builder theftReportBuilder = new CompiledField.Builder("theftReport", TheftReportDescriptor.theftReport);
        theftReportBuilder.selections(theftFormUrlFields);
        fieldArr[1] = theftReportBuilder.build();
        // errorMessage is the one optional scalar here, typed without a CompiledNotNullType
        // wrapper.
        fieldArr[2] = new com.apollographql.apollo3.api.CompiledField.Builder("errorMessage", StringScalar.descriptor).build();
        List list = kotlin.collections.CollectionsKt.listOf(fieldArr);
        theftReportFields = list;
        CompiledField.Builder builder = new CompiledField.Builder("addBatteryToVehicleTheft", new com.apollographql.apollo3.api.CompiledNotNullType(AddBatteryToVehicleTheftResponseDescriptor.addBatteryToVehicleTheftResponse));
        builder.selections(list);
        addBatteryToVehicleTheftFields = kotlin.collections.CollectionsKt.listOf(builder.build());
    }
}

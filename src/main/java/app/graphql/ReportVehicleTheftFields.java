/*
 * Sets up the Apollo selection tree for the reportVehicleTheft field. The non-null response has a
 * required success flag, an optional theftReport holding theftFormUrl, and an optional
 * errorMessage. Child lists are created before the parents that take them. Apart from the
 * top-level name and response type, it matches AddBatteryToVehicleTheftFields, so a change to that
 * shared shape may be needed in both.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.BooleanDescriptor;
import app.api.ReportVehicleTheftResponseDescriptor;
import app.api.StringScalar;
import app.api.TheftReportDescriptor;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

public final class ReportVehicleTheftFields {
    public static final List<CompiledSelection> theftFormUrlFields;
    public static final List<CompiledSelection> theftReportFields;
    public static final List<CompiledSelection> reportVehicleTheftFields;

    static {
        theftFormUrlFields = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("theftFormUrl", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build());
        CompiledField[] fieldArr = new CompiledField[3];
        // success is always non-null, while theftReport and errorMessage may each come back null.
        fieldArr[0] = new CompiledField.Builder("success", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build();
        CompiledField.Builder theftReportBuilder = new CompiledField.Builder("theftReport", TheftReportDescriptor.theftReport);
        theftReportBuilder.selections(theftFormUrlFields);
        fieldArr[1] = theftReportBuilder.build();
        fieldArr[2] = new com.apollographql.apollo3.api.CompiledField.Builder("errorMessage", StringScalar.descriptor).build();
        List list = kotlin.collections.CollectionsKt.listOf(fieldArr);
        theftReportFields = list;
        // The non-null wrapper means the mutation result object itself is always present.
        CompiledField.Builder builder = new CompiledField.Builder("reportVehicleTheft", new com.apollographql.apollo3.api.CompiledNotNullType(ReportVehicleTheftResponseDescriptor.reportVehicleTheftResponse));
        builder.selections(list);
        reportVehicleTheftFields = kotlin.collections.CollectionsKt.listOf(builder.build());
    }
}

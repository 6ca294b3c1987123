package app.graphql;

import app.api.BooleanDescriptor;
import app.api.ReportVehicleTheftResponseDescriptor;
import app.api.StringScalar;
import app.api.TheftReportDescriptor;
import com.google.android.material.internal.a_2;
import graphqlapi.CompiledField;
import graphqlapi.Selection;
import graphqlapi.TypeFactory;
import graphqlhelpers.FieldFactory;
import java.util.List;

public final class ReportVehicleTheftFields {
    public static final List<Selection> theftFormUrlFields;
    public static final List<Selection> theftReportFields;
    public static final List<Selection> reportVehicleTheftFields;

    static {
        // The theft report selects only the form url.
        theftFormUrlFields = a_2.U(new CompiledField.Builder("theftFormUrl", TypeFactory.of(StringScalar.INSTANCE)).build());
        // The response carries a success flag, the report, and an error message, in that order.
        CompiledField[] fieldArr = new CompiledField[3];
        fieldArr[0] = new CompiledField.Builder("success", TypeFactory.of(BooleanDescriptor.INSTANCE)).build();
        CompiledField.Builder theftReportBuilder = new CompiledField.Builder("theftReport", TheftReportDescriptor.type);
        theftReportBuilder.selections = theftFormUrlFields;
        fieldArr[1] = theftReportBuilder.build();
        fieldArr[2] = FieldFactory.field("errorMessage", StringScalar.INSTANCE);
        List list = a_2.V(fieldArr);
        theftReportFields = list;
        // The mutation field reuses the three-field list object as its sub-selection.
        CompiledField.Builder builder = new CompiledField.Builder("reportVehicleTheft", TypeFactory.of(ReportVehicleTheftResponseDescriptor.type));
        builder.selections = list;
        reportVehicleTheftFields = a_2.U(builder.build());
    }
}

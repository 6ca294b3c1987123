package app.graphql;

import app.api.AddBatteryToVehicleTheftResponseDescriptor;
import app.api.BooleanDescriptor;
import app.api.StringScalar;
import app.api.TheftReportDescriptor;
import com.google.android.material.internal.a_2;
import graphqlapi.CompiledField;
import graphqlapi.Selection;
import graphqlapi.TypeFactory;
import graphqlhelpers.FieldFactory;
import java.util.List;

public final class AddBatteryToVehicleTheftFields {
    public static final List<Selection> theftFormUrlFields;
    public static final List<Selection> theftReportFields;
    public static final List<Selection> addBatteryToVehicleTheftFields;

    static {
        // This has the same shape as the vehicle theft report lists but is built separately, so a
        // change to one does not change the other.
        theftFormUrlFields = a_2.U(new CompiledField.Builder("theftFormUrl", TypeFactory.of(StringScalar.INSTANCE)).build());
        // The response carries a success flag, the report with its form url, and an error message.
        CompiledField[] fieldArr = new CompiledField[3];
        fieldArr[0] = new CompiledField.Builder("success", TypeFactory.of(BooleanDescriptor.INSTANCE)).build();
        CompiledField.Builder theftReportBuilder = new CompiledField.Builder("theftReport", TheftReportDescriptor.type);
        theftReportBuilder.selections = theftFormUrlFields;
        fieldArr[1] = theftReportBuilder.build();
        fieldArr[2] = FieldFactory.field("errorMessage", StringScalar.INSTANCE);
        List list = a_2.V(fieldArr);
        theftReportFields = list;
        // The mutation field reuses the three-field list object as its sub-selection.
        CompiledField.Builder builder = new CompiledField.Builder("addBatteryToVehicleTheft", TypeFactory.of(AddBatteryToVehicleTheftResponseDescriptor.type));
        builder.selections = list;
        addBatteryToVehicleTheftFields = a_2.U(builder.build());
    }
}

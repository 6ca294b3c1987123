package app.graphql;

import java.util.List;

import app.api.BooleanDescriptor;
import app.api.CancelTheftReportResponseType;
import app.api.StringScalar;

public final class CancelTheftReportSelections {
    public static final List<sg.p_2> cancelTheftReportFields;
    public static final List<sg.p_2> cancelTheftResultFields;

    static {
        sg.o_2 nonNullBooleanType = sg.l_2.a(BooleanDescriptor.type);
        sg.j_2 successField = new sg.j_2.a_2("success", nonNullBooleanType)
            .a();
        // errorMessage takes the string type directly. success goes through sg.l_2.a.
        sg.j_2 errorMessageField = new sg.j_2.a_2("errorMessage", StringScalar.type).a();
        sg.j_2[] cancelTheftResultFieldsArray = new sg.j_2[]{successField, errorMessageField};
        cancelTheftResultFields = com.google.android.material.internal.a_2.V(cancelTheftResultFieldsArray);
        // cancelTheftResultFields must be assigned before this builder uses it as its selection.
        sg.o_2 nonNullCancelTheftReportResponseType = sg.l_2.a(CancelTheftReportResponseType.type);
        sg.j_2.a_2 cancelTheftReportFieldBuilder = new sg.j_2.a_2("cancelTheftReport", nonNullCancelTheftReportResponseType);
        cancelTheftReportFieldBuilder.f = cancelTheftResultFields;
        sg.j_2 cancelTheftReportField = cancelTheftReportFieldBuilder.a();
        cancelTheftReportFields = com.google.android.material.internal.a_2.U(cancelTheftReportField);
    }
}

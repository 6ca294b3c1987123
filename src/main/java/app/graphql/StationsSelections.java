package app.graphql;

import app.api.StationDescriptor;
import app.api.StringScalar;
import app.fields.StationSelections;
import java.util.List;

// Compiled selection set of the stations query.
public final class StationsSelections {
    public static final List<sg.p_2> stationFragmentSelections;
    public static final List<sg.p_2> stationsSelections;

    static {
        // __typename comes first, then the Station fragment whose fields come from
        // StationSelections.stationFields.
        sg.p_2[] stationItems = new sg.p_2[2];
        stationItems[0] = new sg.j_2.a_2("__typename", sg.l_2.a(StringScalar.type)).a();
        sg.k_2.a_2 stationFragment = new sg.k_2.a_2("Station", com.google.android.material.internal.a_2.U("Station"));
        stationFragment.b(StationSelections.stationFields);
        stationItems[1] = stationFragment.a();
        stationFragmentSelections = com.google.android.material.internal.a_2.V(stationItems);
        sg.j_2.a_2 stationsField = new sg.j_2.a_2("stations",
                androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(StationDescriptor.type)));
        // The argument is named action but reads the variable stationAction, so requests must
        // supply stationAction.
        stationsField.e = com.google.android.material.internal.a_2.U(new sg.h_2.a_2("action", new sg.q_2("stationAction")).a());
        stationsField.f = stationFragmentSelections;
        stationsSelections = com.google.android.material.internal.a_2.U(stationsField.a());
    }
}

package app.graphql;

import java.util.List;

import app.api.BooleanDescriptor;

public final class LockAlarmSilencedSelections {
    public static final List<sg.p_2> lockAlarmSilencedFields;

    static {
        // The result is a Boolean with no nested selection, so only the three arguments are
        // attached.
        sg.j_2.a_2 fieldBuilder = new sg.j_2.a_2("lockAlarmSilenced", sg.l_2.a(BooleanDescriptor.type));
        // Argument order is appVersion, location, timestamp. Each argument reads a variable of the
        // same name.
        sg.h_2[] resp = new sg.h_2[3];
        sg.h_2.a_2 appVersionBuilder = new sg.h_2.a_2("appVersion", new sg.q_2("appVersion"));
        sg.h_2 appVersionArg = appVersionBuilder.a();
        resp[0] = appVersionArg;
        sg.h_2.a_2 locationBuilder = new sg.h_2.a_2("location", new sg.q_2("location"));
        sg.h_2 locationArg = locationBuilder.a();
        resp[1] = locationArg;
        sg.h_2.a_2 timestampBuilder = new sg.h_2.a_2("timestamp", new sg.q_2("timestamp"));
        sg.h_2 timestampArg = timestampBuilder.a();
        resp[2] = timestampArg;
        List<sg.h_2> args = com.google.android.material.internal.a_2.V(resp);
        fieldBuilder.e = args;
        lockAlarmSilencedFields = com.google.android.material.internal.a_2.U(fieldBuilder.a());
    }
}

package app.graphql;

import java.util.List;

import app.api.BooleanDescriptor;

/** Lock connected GraphQL Fields Selections. */
public final class LockConnectedSelections {
    public static final List<sg.p_2> lockConnectedFields;

    static {
        sg.j_2.a_2 lockConnectedBuilder = new sg.j_2.a_2("lockConnected",
            sg.l_2.a(BooleanDescriptor.type));
        // Four arguments in the order appVersion, location, status, timestamp. Compared with the
        // alarm selections, status is the extra one. Each reads a variable of the same name.
        List<sg.h_2> arguments = com.google.android.material.internal.a_2.V(new sg.h_2[]{
            new sg.h_2.a_2("appVersion",
                new sg.q_2("appVersion")).a(),
            new sg.h_2.a_2("location",
                new sg.q_2("location")).a(),
            new sg.h_2.a_2("status",
                new sg.q_2("status")).a(),
            new sg.h_2.a_2("timestamp",
                new sg.q_2("timestamp")).a()
        });
        lockConnectedBuilder.e = arguments;
        sg.j_2 lockConnectedField = lockConnectedBuilder.a();
        lockConnectedFields = com.google.android.material.internal.a_2.U(lockConnectedField);

    }
}

package app.graphql;

import app.api.BooleanDescriptor;
import java.util.List;

// Compiled selection set of the lockStatusChanged2 mutation.
public final class LockStatusChangedSelections {
    public static final List<sg.p_2> selections;

    static {
        // The 2 suffix is part of the field name as sent.
        sg.j_2.a_2 lockStatusChangedField = new sg.j_2.a_2("lockStatusChanged2", sg.l_2.a(BooleanDescriptor.type));
        // These are the lockDisconnected arguments plus status, and each reads a variable of the
        // same name.
        lockStatusChangedField.e = com.google.android.material.internal.a_2.V(new sg.h_2[]{new sg.h_2.a_2("appVersion",
                new sg.q_2("appVersion")).a(), new sg.h_2.a_2("location", new sg.q_2("location")).a(),
                new sg.h_2.a_2("status", new sg.q_2("status")).a(),
                new sg.h_2.a_2("timestamp", new sg.q_2("timestamp")).a()});
        selections = com.google.android.material.internal.a_2.U(lockStatusChangedField.a());
    }
}

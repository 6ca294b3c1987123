package app.graphql;

import app.api.BooleanDescriptor;
import java.util.List;

// Compiled selection set of the lockDisconnected mutation.
public final class LockDisconnectedSelections {
    public static final List<sg.p_2> selections;

    static {
        sg.j_2.a_2 lockDisconnectedField = new sg.j_2.a_2("lockDisconnected", sg.l_2.a(BooleanDescriptor.type));
        // Each argument reads a variable of the same name, so the operation's variables must be
        // named appVersion, location and timestamp.
        lockDisconnectedField.e = com.google.android.material.internal.a_2.V(new sg.h_2[]{new sg.h_2.a_2("appVersion",
                new sg.q_2("appVersion")).a(), new sg.h_2.a_2("location", new sg.q_2("location")).a(),
                new sg.h_2.a_2("timestamp", new sg.q_2("timestamp")).a()});
        selections = com.google.android.material.internal.a_2.U(lockDisconnectedField.a());
    }
}

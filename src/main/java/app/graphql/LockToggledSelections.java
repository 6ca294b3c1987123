package app.graphql;

import app.api.BooleanDescriptor;
import java.util.List;

// Compiled selection set of the lockToggled mutation.
public final class LockToggledSelections {
    public static final List<sg.p_2> selections;

    static {
        sg.j_2.a_2 lockToggledField = new sg.j_2.a_2("lockToggled", sg.l_2.a(BooleanDescriptor.type));
        // This adds direction to the appVersion, location and timestamp arguments, and each reads
        // a variable of the same name.
        lockToggledField.e = com.google.android.material.internal.a_2.V(new sg.h_2[]{new sg.h_2.a_2("appVersion",
                new sg.q_2("appVersion")).a(), new sg.h_2.a_2("direction", new sg.q_2("direction")).a(),
                new sg.h_2.a_2("location", new sg.q_2("location")).a(),
                new sg.h_2.a_2("timestamp", new sg.q_2("timestamp")).a()});
        selections = com.google.android.material.internal.a_2.U(lockToggledField.a());
    }
}

package app.graphql;

import app.api.BooleanDescriptor;
import app.api.OpenParkingGateResponseType;
import java.util.List;

// Compiled selection set of the openParkingGate mutation.
public final class OpenParkingGateSelections {
    /**
     * This is assigned at its declaration, so it is set before the static block below reads it.
     */
    public static final List<sg.p_2> successSelections = com.google.android.material.internal.a_2.U(new sg.j_2.a_2("success",
            sg.l_2.a(BooleanDescriptor.type)).a());
    public static final List<sg.p_2> selections;

    static {
        sg.j_2.a_2 openParkingGateField = new sg.j_2.a_2("openParkingGate", sg.l_2.a(OpenParkingGateResponseType.type));
        // Unlike lockUnlockCodeChanged, the whole input object comes from one variable named
        // input.
        openParkingGateField.e = com.google.android.material.internal.a_2.U(new sg.h_2.a_2("input", new sg.q_2("input")).a());
        openParkingGateField.f = successSelections;
        selections = com.google.android.material.internal.a_2.U(openParkingGateField.a());
    }
}

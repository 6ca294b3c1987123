package app.graphql;

import app.api.StringScalar;
import app.api.VoidType;
import java.util.List;

// Compiled selection set of the logout mutation.
public final class LogoutSelections {
    public static final List<sg.p_2> typenameSelections = com.google.android.material.internal.a_2.U(new sg.j_2.a_2("__typename",
            sg.l_2.a(StringScalar.type)).a());
    public static final List<sg.p_2> selections;

    static {
        sg.j_2.a_2 logoutField = new sg.j_2.a_2("logout", sg.l_2.a(VoidType.type));
        // deregisterPush reads a variable of the same name.
        logoutField.e = com.google.android.material.internal.a_2.U(new sg.h_2.a_2("deregisterPush", new sg.q_2("deregisterPush"))
                .a());
        // Only __typename is selected on the logout result, so no other result field can be read
        // back.
        logoutField.f = typenameSelections;
        selections = com.google.android.material.internal.a_2.U(logoutField.a());
    }
}

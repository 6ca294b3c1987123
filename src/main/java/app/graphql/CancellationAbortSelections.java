package app.graphql;

import app.api.BooleanDescriptor;
import app.api.CancellationAbortResponseDescriptor;
import java.util.List;

// Compiled selection set of the cancellationAbort mutation.
public final class CancellationAbortSelections {
    /**
     * This is assigned at its declaration, which runs before the static block that reads it,
     * because static initializers run in textual order.
     */
    public static final List<sg.p_2> successSelections = com.google.android.material.internal.a_2.U(new sg.j_2.a_2("success",
            sg.l_2.a(BooleanDescriptor.type)).a());
    public static final List<sg.p_2> cancellationAbortSelections;

    static {
        sg.j_2.a_2 cancellationAbortField = new sg.j_2.a_2("cancellationAbort",
                sg.l_2.a(CancellationAbortResponseDescriptor.type));
        cancellationAbortField.f = successSelections;
        cancellationAbortSelections = com.google.android.material.internal.a_2.U(cancellationAbortField.a());
    }
}

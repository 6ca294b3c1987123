package app.graphql;

import app.api.BooleanDescriptor;
import app.api.LockUnlockCodeChangedResponseType;
import app.api.StringScalar;
import java.util.List;
import java.util.Map;

// Compiled selection set of the lockUnlockCodeChanged mutation.
public final class LockUnlockCodeChangedSelections {
    public static final List<sg.p_2> resultSelections;
    public static final List<sg.p_2> selections;

    static {
        sg.j_2[] resultFields = new sg.j_2[2];
        sg.s_2 stringType = StringScalar.type;
        // errorMessage takes the bare string type, while success goes through l_2.a.
        resultFields[0] = new sg.j_2.a_2("errorMessage", stringType).a();
        sg.o_2 successType = sg.l_2.a(BooleanDescriptor.type);
        resultFields[1] = new sg.j_2.a_2("success", successType).a();
        resultSelections = com.google.android.material.internal.a_2.V(resultFields);
        sg.o_2 responseType = sg.l_2.a(LockUnlockCodeChangedResponseType.type);
        sg.j_2.a_2 codeChangedField = new sg.j_2.a_2("lockUnlockCodeChanged", responseType);
        sg.q_2 codeVariable = new sg.q_2("code");
        // The single code variable is placed inside the input object, so requests supply code, not
        // input.
        Map inputMap = com.google.android.material.internal.a_2.X(new rr.h_2<>("code", codeVariable));
        codeChangedField.e = com.google.android.material.internal.a_2.U(new sg.h_2.a_2("input", inputMap).a());
        codeChangedField.f = resultSelections;
        selections = com.google.android.material.internal.a_2.U(codeChangedField.a());
    }
}

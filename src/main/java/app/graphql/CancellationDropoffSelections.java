package app.graphql;

import app.api.BooleanDescriptor;
import app.api.CancellationDropoffError;
import app.api.CancellationDropoffResponseDescriptor;
import java.util.List;
import java.util.Map;

// Compiled selection set of the cancellationDropoff mutation.
public final class CancellationDropoffSelections {
    public static final List<sg.p_2> successOrErrorSelections;
    public static final List<sg.p_2> selections;

    static {
        // The result selects only success and error. error takes CancellationDropoffError.type
        // directly, without the l_2.a step that success goes through.
        sg.j_2[] resultFields = new sg.j_2[2];
        sg.o_2 successType = sg.l_2.a(BooleanDescriptor.type);
        resultFields[0] = new sg.j_2.a_2("success", successType).a();
        sg.v_2 errorType = CancellationDropoffError.type;
        resultFields[1] = new sg.j_2.a_2("error", errorType).a();
        successOrErrorSelections = com.google.android.material.internal.a_2.V(resultFields);
        sg.o_2 responseType = sg.l_2.a(CancellationDropoffResponseDescriptor.type);
        sg.j_2.a_2 cancellationDropoffField = new sg.j_2.a_2("cancellationDropoff", responseType);
        // Nine input keys, each bound to a variable of the same name. The array size must match
        // the entries filled below, or a slot stays null.
        rr.h_2[] inputEntries = new rr.h_2[9];
        sg.q_2 addressVariable = new sg.q_2("address");
        inputEntries[0] = new rr.h_2<>("address", addressVariable);
        sg.q_2 stationIdVariable = new sg.q_2("stationId");
        inputEntries[1] = new rr.h_2<>("stationId", stationIdVariable);
        sg.q_2 dryRunVariable = new sg.q_2("dryRun");
        inputEntries[2] = new rr.h_2<>("dryRun", dryRunVariable);
        sg.q_2 latitudeVariable = new sg.q_2("latitude");
        inputEntries[3] = new rr.h_2<>("latitude", latitudeVariable);
        sg.q_2 longitudeVariable = new sg.q_2("longitude");
        inputEntries[4] = new rr.h_2<>("longitude", longitudeVariable);
        sg.q_2 photoUrlVariable = new sg.q_2("photoUrl");
        inputEntries[5] = new rr.h_2<>("photoUrl", photoUrlVariable);
        sg.q_2 lockCombinationVariable = new sg.q_2("lockCombination");
        inputEntries[6] = new rr.h_2<>("lockCombination", lockCombinationVariable);
        sg.q_2 unlockCodeVariable = new sg.q_2("unlockCode");
        inputEntries[7] = new rr.h_2<>("unlockCode", unlockCodeVariable);
        sg.q_2 accessoryKeysVariable = new sg.q_2("checkedDropoffAccessoryKeys");
        inputEntries[8] = new rr.h_2<>("checkedDropoffAccessoryKeys", accessoryKeysVariable);
        Map inputMap = sr.h0_2.A0(inputEntries);
        // All nine values travel inside the single input argument rather than as separate
        // arguments.
        cancellationDropoffField.e = com.google.android.material.internal.a_2.U(new sg.h_2.a_2("input", inputMap).a());
        cancellationDropoffField.f = successOrErrorSelections;
        selections = com.google.android.material.internal.a_2.U(cancellationDropoffField.a());
    }
}

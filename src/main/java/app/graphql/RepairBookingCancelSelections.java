package app.graphql;

import java.util.List;
import java.util.Map;

import app.api.BooleanDescriptor;
import app.api.RepairBookingCancelResponseType;

public final class RepairBookingCancelSelections {
    public static final List<sg.p_2> repairBookingCancelFields;
    public static final List<sg.p_2> successFields;

    static {
        // The mutation selects only a success flag. successFields is built first because the
        // mutation field nests it.
        sg.o_2 booleanType = sg.l_2.a(BooleanDescriptor.type);
        sg.j_2 successField = new sg.j_2.a_2("success", booleanType)
                .a();
        successFields = com.google.android.material.internal.a_2.U(successField);

        sg.o_2 repairBookingCancelResponseTypeType = sg.l_2.a(RepairBookingCancelResponseType.type);
        sg.j_2.a_2 repairBookingCancelBuilder = new sg.j_2.a_2("repairBookingCancel", repairBookingCancelResponseTypeType);
        // The three pairs become entries of one "input" argument. Each entry reads the variable
        // with the same name: cancellationReason, id and note.
        rr.h_2 cancellationReasonPair = new rr.h_2<>("cancellationReason", new sg.q_2("cancellationReason"));
        rr.h_2 idPair = new rr.h_2<>("id", new sg.q_2("id"));
        rr.h_2 notePair = new rr.h_2<>("note", new sg.q_2("note"));
        rr.h_2[] mapEntries = new rr.h_2[]{cancellationReasonPair, idPair, notePair};
        Map inputMap = sr.h0_2.A0(mapEntries);

        sg.h_2.a_2 inputBuilder = new sg.h_2.a_2("input", inputMap);
        sg.h_2 inputArgument = inputBuilder.a();
        List arguments = com.google.android.material.internal.a_2.U(inputArgument);
        repairBookingCancelBuilder.e = arguments;
        repairBookingCancelBuilder.f = successFields;
        sg.j_2 repairBookingCancelField = repairBookingCancelBuilder.a();
        repairBookingCancelFields = com.google.android.material.internal.a_2.U(repairBookingCancelField);
    }
}

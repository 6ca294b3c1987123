package app.graphql;

import java.util.List;
import java.util.Map;

import app.api.AWSDateTimeScalar;
import app.api.AWSJSONScalar;
import app.api.FloatDescriptor;
import app.api.IdDescriptor;
import app.api.LatLon;
import app.api.RepairBooking;
import app.api.RepairBookingFailureReason;
import app.api.RepairBookingStatus;
import app.api.StringScalar;

/**
 * Selections for repairBookingSchedule. It takes one "input" argument whose entries read operation
 * variables.
 */
public final class RepairBookingScheduleSelections {
    public static final List<sg.p_2> repairBookingScheduleFields;
    public static final List<sg.p_2> scheduleFields;
    public static final List<sg.p_2> locationFields;

    static {
        sg.j_2 latitudeField;
        sg.j_2[] locationArr = new sg.j_2[2];

        sg.o_2 floatType = sg.l_2.a(FloatDescriptor.type);
        latitudeField = new sg.j_2.a_2("latitude", floatType)
                .a();
        sg.j_2 longitudeField = new sg.j_2.a_2("longitude",
                sg.l_2.a(FloatDescriptor.type))
                .a();
        locationArr[0] = latitudeField;
        locationArr[1] = longitudeField;
        locationFields = com.google.android.material.internal.a_2.V(locationArr);

        // Built after locationFields, which addressLatLon nests as its selection.
        sg.j_2 addressField = new sg.j_2.a_2("address", sg.l_2.a(StringScalar.type)).a();
        // addressLatLon and failureReason take their types directly. The other fields here go
        // through sg.l_2.a.
        sg.j_2.a_2 addressLatLonBuilder = new sg.j_2.a_2("addressLatLon", LatLon.type);
        addressLatLonBuilder.f = locationFields;
        sg.j_2 addressLatLonField = addressLatLonBuilder.a();
        sg.o_2 idFieldType = sg.l_2.a(IdDescriptor.id);
        sg.j_2 idField = new sg.j_2.a_2("id", idFieldType)
                .a();
        sg.o_2 endFieldType = sg.l_2.a(AWSDateTimeScalar.type);
        sg.j_2 endField = new sg.j_2.a_2("end", endFieldType)
                .a();
        sg.o_2 startFieldType = sg.l_2.a(AWSDateTimeScalar.type);
        sg.j_2 startField = new sg.j_2.a_2("start", startFieldType)
                .a();
        sg.o_2 payloadFieldType = sg.l_2.a(AWSJSONScalar.type);
        sg.j_2 payloadField = new sg.j_2.a_2("payload", payloadFieldType)
                .a();
        sg.o_2 statusFieldType = sg.l_2.a(RepairBookingStatus.type);
        sg.j_2 statusField = new sg.j_2.a_2("status", statusFieldType)
                .a();
        sg.j_2 failureReasonField = new sg.j_2.a_2("failureReason", RepairBookingFailureReason.type).a();
        // Eight slots, one for each field below. The index order is the order in which the fields
        // are selected.
        sg.j_2[] scheduleArr = new sg.j_2[8];
        scheduleArr[0] = addressField;
        scheduleArr[1] = addressLatLonField;
        scheduleArr[2] = idField;
        scheduleArr[3] = endField;
        scheduleArr[4] = startField;
        scheduleArr[5] = payloadField;
        scheduleArr[6] = statusField;
        scheduleArr[7] = failureReasonField;
        scheduleFields = com.google.android.material.internal.a_2.V(scheduleArr);

        sg.o_2 repairBooking = sg.l_2.a(RepairBooking.type);
        sg.j_2.a_2 scheduleBuilder = new sg.j_2.a_2("repairBookingSchedule", repairBooking);
        // The first string of each pair is the input entry name and the second is the operation
        // variable it reads. The operation must declare all six variables.
        rr.h_2 addressPair = new rr.h_2<>("address", new sg.q_2("address"));
        rr.h_2 latitudePair = new rr.h_2<>("latitude", new sg.q_2("latitude"));
        rr.h_2 longitudePair = new rr.h_2<>("longitude", new sg.q_2("longitude"));
        rr.h_2 repairSlotIdPair = new rr.h_2<>("repairslotId", new sg.q_2("repairSlotId"));
        rr.h_2 payloadPair = new rr.h_2<>("payload", new sg.q_2("payload"));
        rr.h_2 photoUrlsPair = new rr.h_2<>("photoUrls", new sg.q_2("photoUrls"));
        rr.h_2[] pairs = new rr.h_2[]{addressPair, latitudePair, longitudePair, repairSlotIdPair, payloadPair, photoUrlsPair};
        Map mapOfType = sr.h0_2.A0(pairs);

        // All six entries go into one "input" argument rather than separate field arguments.
        sg.h_2.a_2 argBuilder = new sg.h_2.a_2("input", mapOfType);
        sg.h_2 argNode = argBuilder.a();
        List<sg.h_2> arguments = com.google.android.material.internal.a_2.U(argNode);
        scheduleBuilder.e = arguments;
        scheduleBuilder.f = scheduleFields;
        sg.j_2 scheduleField = scheduleBuilder.a();
        repairBookingScheduleFields = com.google.android.material.internal.a_2.U(scheduleField);
    }
}

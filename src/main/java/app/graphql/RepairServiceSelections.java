package app.graphql;

import app.api.ServiceAvailabilityResponseDescriptor;
import app.api.ServiceAvailabilityType;
import app.api.StringScalar;
import app.fields.ServiceAvailabilitySelections;
import java.util.List;

// Compiled selection set of the serviceAvailability query (repair and drop-off availability).
public final class RepairServiceSelections {
    /**
     * repairSelections and dropOffSelections are both built from the shared availabilityFields
     * list, so a change there affects both nested fields.
     */
    public static final List<sg.p_2> repairSelections;
    public static final List<sg.p_2> dropOffSelections;
    public static final List<sg.p_2> serviceAvailabilitySelections;
    public static final List<sg.p_2> selections;

    static {
        // Each array is filled slot by slot. Its length must equal the number of slots assigned
        // below, because an unassigned slot stays null.
        sg.p_2[] repairItems = new sg.p_2[2];
        sg.s_2 stringType;
        repairItems[0] = new sg.j_2.a_2("__typename", sg.l_2.a(stringType = StringScalar.type)).a();
        sg.k_2.a_2 repairFragment = new sg.k_2.a_2("ServiceAvailability",
                com.google.android.material.internal.a_2.U("ServiceAvailability"));
        List<sg.p_2> availabilityFields = ServiceAvailabilitySelections.availabilityFields;
        repairFragment.b(availabilityFields);
        repairItems[1] = repairFragment.a();
        repairSelections = com.google.android.material.internal.a_2.V(repairItems);
        sg.p_2[] dropOffItems = new sg.p_2[2];
        dropOffItems[0] = new sg.j_2.a_2("__typename", sg.l_2.a(stringType)).a();
        sg.k_2.a_2 dropOffFragment = new sg.k_2.a_2("ServiceAvailability",
                com.google.android.material.internal.a_2.U("ServiceAvailability"));
        dropOffFragment.d = availabilityFields;
        dropOffItems[1] = dropOffFragment.a();
        dropOffSelections = com.google.android.material.internal.a_2.V(dropOffItems);
        sg.j_2[] availabilityItems = new sg.j_2[2];
        sg.g0_2 availabilityType;
        // repair and dropOff share one type reference. Their nested lists are assigned earlier in
        // this block, and that order must hold.
        sg.j_2.a_2 repairField = new sg.j_2.a_2("repair", availabilityType = ServiceAvailabilityType.type);
        repairField.f = repairSelections;
        availabilityItems[0] = repairField.a();
        sg.j_2.a_2 dropOffField = new sg.j_2.a_2("dropOff", availabilityType);
        dropOffField.f = dropOffSelections;
        availabilityItems[1] = dropOffField.a();
        serviceAvailabilitySelections = com.google.android.material.internal.a_2.V(availabilityItems);
        // selections holds only this root field, with repair and dropOff nested beneath it.
        sg.j_2.a_2 serviceAvailabilityField = new sg.j_2.a_2("serviceAvailability",
                sg.l_2.a(ServiceAvailabilityResponseDescriptor.type));
        serviceAvailabilityField.f = serviceAvailabilitySelections;
        selections = com.google.android.material.internal.a_2.U(serviceAvailabilityField.a());
    }
}

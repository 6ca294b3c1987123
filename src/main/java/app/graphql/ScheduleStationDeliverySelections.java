package app.graphql;

import java.util.List;

import app.api.RescheduleDeliveryError;
import app.api.ScheduleStationDeliveryAfterTheftResponse;
import app.api.StringScalar;
import app.fields.TripFields;

public final class ScheduleStationDeliverySelections {
    public static final List<sg.p_2> scheduleStationDeliveryFields;
    public static final List<sg.p_2> deliveryResultFields;
    public static final List<sg.p_2> errorFields;
    public static final List<sg.p_2> deliveryTypeFields;

    static {
        // First use of this array: __typename plus a VehicleDelivery fragment holding the trip
        // fields.
        sg.p_2[] unionPropertiesSelection = new sg.p_2[2];

        sg.s_2 stringType = StringScalar.type;
        sg.o_2 nonNullType = sg.l_2.a(stringType);
        sg.j_2 typenameField = new sg.j_2.a_2("__typename", nonNullType)
            .a();
        unionPropertiesSelection[0] = typenameField;

        sg.k_2.a_2 vehicleDeliveryTypeFragment = new sg.k_2.a_2("VehicleDelivery",
            com.google.android.material.internal.a_2.U("VehicleDelivery"));
        List<sg.p_2> deliverySelections = TripFields.tripFields;
        vehicleDeliveryTypeFragment.b(deliverySelections);
        unionPropertiesSelection[1] = vehicleDeliveryTypeFragment.a();

        deliveryTypeFields = com.google.android.material.internal.a_2.V(unionPropertiesSelection);

        sg.o_2 errorFieldType = sg.l_2.a(RescheduleDeliveryError.type);
        sg.j_2 errorField = new sg.j_2.a_2("error", errorFieldType)
            .a();
        errorFields = com.google.android.material.internal.a_2.U(errorField);

        // Reassigning the local variable creates a new three-slot array. The array already used
        // for deliveryTypeFields is not modified.
        unionPropertiesSelection = new sg.p_2[3];

        sg.o_2 typenameFieldType = sg.l_2.a(stringType);
        typenameField = new sg.j_2.a_2("__typename", typenameFieldType)
            .a();
        unionPropertiesSelection[0] = typenameField;

        // The success branch also has the type condition VehicleDelivery. deliveryTypeFields,
        // which itself holds __typename and a VehicleDelivery fragment, nests inside it.
        sg.k_2.a_2 deliverySuccessFragment = new sg.k_2.a_2("VehicleDelivery",
            com.google.android.material.internal.a_2.U("VehicleDelivery"));
        deliverySuccessFragment.d = deliveryTypeFields;
        unionPropertiesSelection[1] = deliverySuccessFragment.a();

        // The error branch selects only the error field and applies when __typename is
        // ScheduleStationDeliveryAfterTheftError.
        sg.k_2.a_2 deliveryErrorFragment = new sg.k_2.a_2("ScheduleStationDeliveryAfterTheftError",
            com.google.android.material.internal.a_2.U("ScheduleStationDeliveryAfterTheftError"));
        deliveryErrorFragment.d = errorFields;
        unionPropertiesSelection[2] = deliveryErrorFragment.a();

        deliveryResultFields = com.google.android.material.internal.a_2.V(unionPropertiesSelection);
        // This response type is passed directly, without sg.l_2.a.
        sg.o0_2 scheduleStationDeliveryType = ScheduleStationDeliveryAfterTheftResponse.type;
        sg.j_2.a_2 scheduleStationDeliveryBuilder = new sg.j_2.a_2("scheduleStationDeliveryAfterTheft", scheduleStationDeliveryType);

        sg.h_2 deliverySlotIdBuild;
        sg.h_2 stationIdBuild;
        List<sg.h_2> scheduleStationDeliveryArguments;

        // deliverySlotId and stationId are top-level field arguments here, not entries of an input
        // object. Each reads a variable of the same name.
        sg.h_2.a_2 deliverySlotIdBuilder = new sg.h_2.a_2("deliverySlotId", new sg.q_2("deliverySlotId"));
        deliverySlotIdBuild = deliverySlotIdBuilder.a();
        sg.h_2.a_2 stationIdBuilder = new sg.h_2.a_2("stationId", new sg.q_2("stationId"));
        stationIdBuild = stationIdBuilder.a();
        scheduleStationDeliveryArguments = com.google.android.material.internal.a_2.V(new sg.h_2[]{deliverySlotIdBuild, stationIdBuild});
        scheduleStationDeliveryBuilder.e = scheduleStationDeliveryArguments;
        scheduleStationDeliveryBuilder.f = deliveryResultFields;
        sg.j_2 scheduleStationDeliveryField = scheduleStationDeliveryBuilder.a();
        scheduleStationDeliveryFields = com.google.android.material.internal.a_2.U(scheduleStationDeliveryField);
    }
}

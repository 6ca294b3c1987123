package app.graphql;

import java.util.List;
import java.util.Map;

import app.api.ScheduleVehicleExchangeError;
import app.api.ScheduleVehicleExchangeResponseType;
import app.api.StringScalar;
import app.api.VehicleDeliveryDescriptor;
import app.fields.TripFields;

/**
 * Selections for scheduleVehicleExchange. The result is split by __typename into success and error
 * responses, and the success branch nests the vehicle delivery.
 */
public final class ScheduleVehicleExchangeSelections {
    public static final List<sg.p_2> scheduleVehicleExchangeFields;
    public static final List<sg.p_2> exchangeResultFields;
    public static final List<sg.p_2> vehicleDeliveryTypeFields;
    public static final List<sg.p_2> errorFields;
    public static final List<sg.p_2> deliveryTypeFields;

    static {

        // One scalar type is reused for both __typename selections in this file.
        sg.s_2 stringScalarType = StringScalar.type;

        sg.p_2 typenameSel = new sg.j_2.a_2(
            "__typename",
            sg.l_2.a(stringScalarType)
        ).a();
        sg.k_2.a_2 vehicleDeliveryFragmentBuilder = new sg.k_2.a_2(
            "VehicleDelivery",
            com.google.android.material.internal.a_2.U("VehicleDelivery")
        );
        vehicleDeliveryFragmentBuilder.b(TripFields.tripFields);
        sg.p_2 vehicleDeliveryFragment = vehicleDeliveryFragmentBuilder.a();
        // Slot order is __typename, then the VehicleDelivery fragment.
        vehicleDeliveryTypeFields = com.google.android.material.internal.a_2.V(new sg.p_2[]{ typenameSel, vehicleDeliveryFragment });

        sg.j_2.a_2 vehicleDeliveryFieldBuilder = new sg.j_2.a_2(
            "vehicleDelivery",
            sg.l_2.a(VehicleDeliveryDescriptor.vehicleDelivery)
        );
        vehicleDeliveryFieldBuilder.f = vehicleDeliveryTypeFields;
        sg.j_2 vehicleDeliveryField = vehicleDeliveryFieldBuilder.a();
        deliveryTypeFields = com.google.android.material.internal.a_2.U(vehicleDeliveryField);

        sg.o_2 nonNullErrorType = sg.l_2.a(ScheduleVehicleExchangeError.type);
        sg.j_2 errorField = new sg.j_2.a_2("error", nonNullErrorType).a();
        errorFields = com.google.android.material.internal.a_2.U(errorField);

        // The result level needs its own __typename so the success and error fragments can be told
        // apart.
        sg.p_2 resultTypenameSel = new sg.j_2.a_2(
            "__typename",
            sg.l_2.a(stringScalarType)
        ).a();
        List<String> successTypeCondition = com.google.android.material.internal.a_2.U("ScheduleVehicleExchangeSuccessResponse");
        sg.k_2.a_2 successFragmentBuilder = new sg.k_2.a_2("ScheduleVehicleExchangeSuccessResponse",
            successTypeCondition);
        successFragmentBuilder.d = deliveryTypeFields;
        sg.p_2 successFragment = successFragmentBuilder.a();
        List<String> errorTypeCondition = com.google.android.material.internal.a_2.U("ScheduleVehicleExchangeErrorResponse");
        sg.k_2.a_2 errorFragmentBuilder = new sg.k_2.a_2("ScheduleVehicleExchangeErrorResponse",
            errorTypeCondition);
        errorFragmentBuilder.d = errorFields;
        sg.p_2 errorFragment = errorFragmentBuilder.a();
        exchangeResultFields = com.google.android.material.internal.a_2.V(new sg.p_2[]{ resultTypenameSel, successFragment, errorFragment });

        sg.o_2 nonNullResponseType = sg.l_2.a(ScheduleVehicleExchangeResponseType.type);
        sg.j_2.a_2 exchangeFieldBuilder = new sg.j_2.a_2("scheduleVehicleExchange", nonNullResponseType);
        // Five input entries. Each name matches the variable it reads, so the operation must
        // declare all five.
        rr.h_2[] inputPairs = new rr.h_2[5];
        inputPairs[0] = new rr.h_2<>("deliverySlotId", new sg.q_2("deliverySlotId"));
        inputPairs[1] = new rr.h_2<>("address", new sg.q_2("address"));
        inputPairs[2] = new rr.h_2<>("addressComment", new sg.q_2("addressComment"));
        inputPairs[3] = new rr.h_2<>("payload", new sg.q_2("payload"));
        inputPairs[4] = new rr.h_2<>("photoUrls", new sg.q_2("photoUrls"));
        Map inputMap = sr.h0_2.A0(inputPairs);
        // Unlike the station delivery mutation, here every value, including deliverySlotId, goes
        // through the single "input" argument.
        sg.h_2 inputArgument = new sg.h_2.a_2(
            "input",
            inputMap
        ).a();
        List<sg.h_2> arguments = com.google.android.material.internal.a_2.U(inputArgument);
        exchangeFieldBuilder.e = arguments;
        exchangeFieldBuilder.f = exchangeResultFields;
        sg.j_2 exchangeField = exchangeFieldBuilder.a();
        scheduleVehicleExchangeFields = com.google.android.material.internal.a_2.U(exchangeField);
    }
}

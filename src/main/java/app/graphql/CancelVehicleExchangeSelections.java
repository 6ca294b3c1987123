package app.graphql;

import java.util.List;

import app.api.CancelVehicleExchangeError;
import app.api.CancelVehicleExchangeResponse;
import app.api.StringScalar;
import app.api.VehicleDeliveryDescriptor;
import app.fields.TripFields;

/** Cancel vehicle exchange GraphQL field selections. */
public final class CancelVehicleExchangeSelections {
    /**
     * The result is split by __typename into a success or an error response. Each branch carries
     * its own selection list.
     */
    public static final List<sg.p_2> cancelVehicleExchangeFields;
    public static final List<sg.p_2> exchangeResultFields;
    public static final List<sg.p_2> deliveryTypeFields;
    public static final List<sg.p_2> errorFields;
    public static final List<sg.p_2> vehicleDeliveryFields;

    static {
        // Inner delivery selection: __typename plus the trip fields, applied only when the
        // delivery's type is VehicleDelivery.
        sg.p_2[] deliveryTypeSelections = new sg.p_2[2];
        deliveryTypeSelections[0] = new sg.j_2.a_2("__typename", sg.l_2.a(StringScalar.type)).a();
        sg.k_2.a_2 inlineFragId = new sg.k_2.a_2("VehicleDelivery",
                com.google.android.material.internal.a_2.U("VehicleDelivery"));
        inlineFragId.b(TripFields.tripFields);
        deliveryTypeSelections[1] = inlineFragId.a();
        deliveryTypeFields = com.google.android.material.internal.a_2.V(deliveryTypeSelections);
        sg.j_2.a_2 vehicleDeliveryBuilder = new sg.j_2.a_2("vehicleDelivery", sg.l_2.a(VehicleDeliveryDescriptor.vehicleDelivery));
        vehicleDeliveryBuilder.f = deliveryTypeFields;
        vehicleDeliveryFields = com.google.android.material.internal.a_2.U(vehicleDeliveryBuilder.a());
        sg.o_2 errorType = sg.l_2.a(CancelVehicleExchangeError.type);
        sg.j_2.a_2 builderError = new sg.j_2.a_2("error", errorType);
        // The error field has no nested selection list and is selected as a leaf.
        errorFields = com.google.android.material.internal.a_2.U(builderError.a());
        // Three slots: __typename first, then the success and error fragments. __typename lets the
        // response be matched to one branch.
        sg.p_2[] exchangeSelections = new sg.p_2[3];
        exchangeSelections[0] = new sg.j_2.a_2("__typename", sg.l_2.a(StringScalar.type)).a();
        sg.k_2.a_2 inlineFragSuccess = new sg.k_2.a_2("CancelVehicleExchangeSuccessResponse",
                com.google.android.material.internal.a_2.U("CancelVehicleExchangeSuccessResponse"));
        inlineFragSuccess.d = vehicleDeliveryFields;
        exchangeSelections[1] = inlineFragSuccess.a();
        sg.k_2.a_2 inlineFragError = new sg.k_2.a_2("CancelVehicleExchangeErrorResponse",
                com.google.android.material.internal.a_2.U("CancelVehicleExchangeErrorResponse"));
        inlineFragError.d = errorFields;
        exchangeSelections[2] = inlineFragError.a();
        exchangeResultFields = com.google.android.material.internal.a_2.V(exchangeSelections);
        sg.j_2.a_2 cancelBuilder = new sg.j_2.a_2("cancelVehicleExchange", sg.l_2.a(CancelVehicleExchangeResponse.type));
        cancelBuilder.f = exchangeResultFields;
        cancelVehicleExchangeFields = com.google.android.material.internal.a_2.U(cancelBuilder.a());
    }
}

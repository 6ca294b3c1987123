package app.api;

public final class CancelVehicleExchangeResponse {
    /**
     * Union of the error and success exchange-cancel responses; new variants go here.
     */
    public static final sg.o0_2 type = new sg.o0_2("CancelVehicleExchangeResponse", CancelVehicleExchangeErrorResponseType.type, CancelVehicleExchangeSuccessResponseDescriptor.cancelVehicleExchangeSuccessResponse);
}

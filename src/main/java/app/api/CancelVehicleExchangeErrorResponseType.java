package app.api;

public final class CancelVehicleExchangeErrorResponseType {
    /**
     * Descriptor keyed by "CancelVehicleExchangeErrorResponse"; it is a member of a union.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("CancelVehicleExchangeErrorResponse");
}

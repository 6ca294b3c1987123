package app.api;

public final class ScheduleVehicleExchangeErrorResponseType {
    /**
     * Descriptor keyed by "ScheduleVehicleExchangeErrorResponse"; it is a member of a union.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("ScheduleVehicleExchangeErrorResponse");
}

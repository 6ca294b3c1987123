package app.api;

public final class ScheduleVehicleExchangeSuccessResponseType {
    /**
     * Descriptor keyed by "ScheduleVehicleExchangeSuccessResponse"; it is a member of a union.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("ScheduleVehicleExchangeSuccessResponse");
}

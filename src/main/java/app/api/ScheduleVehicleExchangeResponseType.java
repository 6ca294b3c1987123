package app.api;

public final class ScheduleVehicleExchangeResponseType {
    /**
     * Union of the error and success exchange responses; add new variants here.
     */
    public static final sg.o0_2 type = new sg.o0_2("ScheduleVehicleExchangeResponse", ScheduleVehicleExchangeErrorResponseType.type, ScheduleVehicleExchangeSuccessResponseType.type);
}

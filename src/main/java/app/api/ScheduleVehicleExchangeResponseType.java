/*
 * Declares the union ScheduleVehicleExchangeResponse over the error and success object
 * descriptors, which it reads from their classes' static fields.
 */
package app.api;

public final class ScheduleVehicleExchangeResponseType {
    public static final com.apollographql.apollo3.api.UnionType type = new com.apollographql.apollo3.api.UnionType("ScheduleVehicleExchangeResponse", ScheduleVehicleExchangeErrorResponseType.type, ScheduleVehicleExchangeSuccessResponseType.type);
}

/*
 * Holds the Apollo object-type descriptor ScheduleVehicleExchangeErrorResponse, a member of the
 * ScheduleVehicleExchangeResponse union.
 */
package app.api;

public final class ScheduleVehicleExchangeErrorResponseType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("ScheduleVehicleExchangeErrorResponse").build();
}

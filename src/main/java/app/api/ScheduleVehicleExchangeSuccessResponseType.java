/*
 * Holds the Apollo object-type descriptor ScheduleVehicleExchangeSuccessResponse, a member of the
 * ScheduleVehicleExchangeResponse union.
 */
package app.api;

public final class ScheduleVehicleExchangeSuccessResponseType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("ScheduleVehicleExchangeSuccessResponse").build();
}

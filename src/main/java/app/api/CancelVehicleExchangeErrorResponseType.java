/*
 * Holds the Apollo object-type descriptor CancelVehicleExchangeErrorResponse, a member of the
 * CancelVehicleExchangeResponse union.
 */
package app.api;

public final class CancelVehicleExchangeErrorResponseType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("CancelVehicleExchangeErrorResponse").build();
}

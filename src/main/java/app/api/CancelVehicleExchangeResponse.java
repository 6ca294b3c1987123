/*
 * Declares the union CancelVehicleExchangeResponse with the error descriptor first and the success
 * descriptor taken from CancelVehicleExchangeSuccessResponseDescriptor.
 */
package app.api;

public final class CancelVehicleExchangeResponse {
    public static final com.apollographql.apollo3.api.UnionType type = new com.apollographql.apollo3.api.UnionType("CancelVehicleExchangeResponse", CancelVehicleExchangeErrorResponseType.type, CancelVehicleExchangeSuccessResponseDescriptor.cancelVehicleExchangeSuccessResponse);
}

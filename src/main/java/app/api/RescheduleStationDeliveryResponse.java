/*
 * Declares a union whose two members come from VehicleDeliveryDescriptor.vehicleDelivery and
 * RescheduleStationDeliveryErrorDescriptor.rescheduleStationDeliveryError, so a result is one or
 * the other.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.UnionType;

public final class RescheduleStationDeliveryResponse {
    public final static UnionType descriptor = new UnionType("RescheduleStationDeliveryResponse", VehicleDeliveryDescriptor.vehicleDelivery, RescheduleStationDeliveryErrorDescriptor.rescheduleStationDeliveryError);
}

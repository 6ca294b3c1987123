/*
 * Declares a union of the vehicle delivery type and the ScheduleStationDeliveryAfterTheftError
 * object type, so a result is one or the other.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.UnionType;

public final class ScheduleStationDeliveryAfterTheftResponse {
    public final static UnionType descriptor = new UnionType("ScheduleStationDeliveryAfterTheftResponse", VehicleDeliveryDescriptor.vehicleDelivery, ScheduleStationDeliveryAfterTheftError.descriptor);
}

package app.api;

import schema.CompositeType;

public final class ScheduleStationDeliveryAfterTheftResponse {
    /**
     * Combines the vehicle delivery descriptor with
     * ScheduleStationDeliveryAfterTheftError.descriptor, both initialized first.
     */
    public final static CompositeType descriptor = new CompositeType("ScheduleStationDeliveryAfterTheftResponse", VehicleDeliveryDescriptor.vehicleDelivery, ScheduleStationDeliveryAfterTheftError.descriptor);
}

package app.api;

import schema.CompositeType;

public final class RescheduleStationDeliveryResponse {
    /**
     * Built from the vehicle delivery and reschedule error descriptors; reading them initializes
     * those classes first.
     */
    public final static CompositeType descriptor = new CompositeType("RescheduleStationDeliveryResponse", VehicleDeliveryDescriptor.vehicleDelivery, RescheduleStationDeliveryErrorDescriptor.rescheduleStationDeliveryError);
}

package app.api;

import factory.NamedTypeFactory;
import schema.NamedType;

public final class ScheduleStationDeliveryAfterTheftError {
    /**
     * Created once; also a member of ScheduleStationDeliveryAfterTheftResponse.
     */
    public final static NamedType descriptor = NamedTypeFactory.create("ScheduleStationDeliveryAfterTheftError");
}

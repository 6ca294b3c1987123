package app.api;

public final class ServiceAvailabilityType {
    /**
     * Descriptor keyed by the string "ServiceAvailability", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("ServiceAvailability");
}

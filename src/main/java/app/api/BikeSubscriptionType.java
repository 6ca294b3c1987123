package app.api;

public final class BikeSubscriptionType {
    /**
     * Descriptor keyed by the string "BikeSubscription", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("BikeSubscription");
}

package app.api;

public final class SubscriptionOffersType {
    /**
     * Descriptor keyed by the string "SubscriptionOffers", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("SubscriptionOffers");
}

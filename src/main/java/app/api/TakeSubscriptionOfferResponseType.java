package app.api;

public final class TakeSubscriptionOfferResponseType {
    /**
     * Descriptor keyed by "TakeSubscriptionOfferResponse"; the string alone identifies it.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("TakeSubscriptionOfferResponse");
}

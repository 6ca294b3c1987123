package app.api;

import factory.NamedTypeFactory;
import schema.NamedType;

public final class SubscriptionOfferDetails2 {
    /**
     * Registered as "SubscriptionOfferDetails"; the 2 is only in the class name.
     */
    public final static NamedType descriptor = NamedTypeFactory.create("SubscriptionOfferDetails");
}

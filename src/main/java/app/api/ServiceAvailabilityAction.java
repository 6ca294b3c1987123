/*
 * Declares the union ServiceAvailabilityAction over the learn-more and dismiss action object
 * descriptors.
 */
package app.api;

public final class ServiceAvailabilityAction {
    public static final com.apollographql.apollo3.api.UnionType type = new com.apollographql.apollo3.api.UnionType("ServiceAvailabilityAction", ServiceAvailabilityLearnMoreActionType.type, ServiceAvailabilityDismissActionType.type);
}

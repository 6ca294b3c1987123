package app.api;

public final class ServiceAvailabilityDismissActionType {
    /**
     * Descriptor keyed by "ServiceAvailabilityDismissAction"; it is a member of
     * ServiceAvailabilityAction.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("ServiceAvailabilityDismissAction");
}

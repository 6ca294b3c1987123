package app.api;

public final class ServiceAvailabilityLearnMoreActionType {
    /**
     * Descriptor keyed by "ServiceAvailabilityLearnMoreAction"; it is a member of
     * ServiceAvailabilityAction.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("ServiceAvailabilityLearnMoreAction");
}

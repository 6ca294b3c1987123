package app.api;

public final class ServiceAvailabilityAction {
    /**
     * Union of the learn-more and dismiss actions; new actions must be listed here.
     */
    public static final sg.o0_2 type = new sg.o0_2("ServiceAvailabilityAction", ServiceAvailabilityLearnMoreActionType.type, ServiceAvailabilityDismissActionType.type);
}

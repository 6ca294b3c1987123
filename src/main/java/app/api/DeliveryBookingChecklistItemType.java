package app.api;

public final class DeliveryBookingChecklistItemType {
    /**
     * Descriptor keyed by "DeliveryBookingChecklistItem"; the string alone identifies the type.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("DeliveryBookingChecklistItem");
}

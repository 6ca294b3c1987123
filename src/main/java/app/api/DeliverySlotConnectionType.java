package app.api;

public final class DeliverySlotConnectionType {
    /**
     * Descriptor keyed by "DeliverySlotConnection"; the string alone identifies it.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("DeliverySlotConnection");
}

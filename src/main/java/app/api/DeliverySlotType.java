package app.api;

public final class DeliverySlotType {
    /**
     * Keyed by "DeliverySlot". The enum type named "DeliverySlotType" lives in
     * DeliverySlotTypeEnum.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("DeliverySlot");
}

package app.api;

public enum DeliverySlotTypeEnum {
    IN_PERSON("IN_PERSON"),
    CONTACTLESS("CONTACTLESS"),
    UNKNOWN__("UNKNOWN__");

    private static final yr.a_2 $ENTRIES = ak.t_2.e(values());
    public static final Companion Companion = new Companion();
    /**
     * Named "DeliverySlotType", unlike this class. The class DeliverySlotType holds the object
     * type "DeliverySlot".
     */
    public static final sg.v_2 type = new sg.v_2("DeliverySlotType", com.google.android.material.internal.a_2.V(new String[]{"IN_PERSON", "CONTACTLESS"}));
    private final String rawValue;

    DeliverySlotTypeEnum(String str) {
        this.rawValue = str;
    }

    public static yr.a_2<DeliverySlotTypeEnum> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}

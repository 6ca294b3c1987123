package app.api;

public final class PickupWindowDescriptor {
    /**
     * The name string must match the schema object type exactly.
     */
    public static final schema.ObjectTypeDescriptor pickupWindow = types.ObjectTypeFactory.create("PickupWindow");
}

package app.api;

public final class DropoffAccessoryType {
    /**
     * Descriptor keyed by the string "DropoffAccessory", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("DropoffAccessory");
}

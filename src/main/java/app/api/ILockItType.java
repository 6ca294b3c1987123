package app.api;

public final class ILockItType {
    /**
     * Descriptor keyed by the string "ILockIt", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("ILockIt");
}

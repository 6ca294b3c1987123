package app.api;

public final class MemberStatusType {
    /**
     * Descriptor keyed by the string "MemberStatus", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("MemberStatus");
}

package app.api;

public final class MutationType {
    /**
     * Descriptor keyed by the string "Mutation", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("Mutation");
}

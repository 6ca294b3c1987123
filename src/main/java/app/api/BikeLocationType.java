package app.api;

public final class BikeLocationType {
    /**
     * Descriptor keyed by the string "BikeLocation"; renaming the class leaves it unchanged.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("BikeLocation");
}

package app.api;

public final class SymptomType {
    /**
     * Descriptor keyed by the string "Symptom", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("Symptom");
}

package app.api;

public final class SurveyOptionType {
    /**
     * Descriptor keyed by the string "SurveyOption", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("SurveyOption");
}

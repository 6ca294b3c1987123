package app.api;

public final class HomeWidgetStepsHeaderType {
    /**
     * Descriptor keyed by the string "HomeWidgetStepsHeader", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("HomeWidgetStepsHeader");
}

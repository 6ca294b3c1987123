package app.api;

public final class HomeWidgetLabelHeaderType {
    /**
     * Descriptor keyed by the string "HomeWidgetLabelHeader", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("HomeWidgetLabelHeader");
}

package app.api;

public final class HomeWidgetMessageBodyType {
    /**
     * Descriptor keyed by the string "HomeWidgetMessageBody", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("HomeWidgetMessageBody");
}

package app.api;

public final class HomeWidgetStackedButtonsContainerType {
    /**
     * Descriptor keyed by "HomeWidgetStackedButtonsContainer"; the string alone identifies it.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("HomeWidgetStackedButtonsContainer");
}

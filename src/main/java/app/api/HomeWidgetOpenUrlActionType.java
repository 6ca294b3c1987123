package app.api;

public final class HomeWidgetOpenUrlActionType {
    /**
     * Descriptor keyed by "HomeWidgetOpenUrlAction"; the string alone identifies it.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("HomeWidgetOpenUrlAction");
}

package app.api;

import schema.CompositeType;

public final class HomeWidgetAction {
    /**
     * One member type; reading it here initializes its class first.
     */
    public final static CompositeType descriptor = new CompositeType("HomeWidgetAction", HomeWidgetOpenUrlActionType.descriptor);
}

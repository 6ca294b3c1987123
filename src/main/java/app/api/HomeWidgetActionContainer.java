package app.api;

import schema.CompositeType;

public final class HomeWidgetActionContainer {
    /**
     * Built from the stacked-buttons container descriptor alone, initialized before this field.
     */
    public final static CompositeType descriptor = new CompositeType("HomeWidgetActionContainer", HomeWidgetStackedButtonsContainerType.descriptor);
}

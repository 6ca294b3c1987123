package app.api;

import schema.CompositeType;

public final class HomeWidgetHeader {
    /**
     * Two members, the steps header and then the label header.
     */
    public final static CompositeType descriptor = new CompositeType("HomeWidgetHeader", HomeWidgetStepsHeaderType.descriptor, HomeWidgetLabelHeaderType.descriptor);
}

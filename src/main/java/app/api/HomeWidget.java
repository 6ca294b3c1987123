package app.api;

import schema.CompositeType;

public final class HomeWidget {
    /**
     * Single member, HomeTaskWidget, whose class initializes before this field.
     */
    public final static CompositeType descriptor = new CompositeType("HomeWidget", HomeTaskWidget.descriptor);
}

package app.api;

import schema.CompositeType;

public final class HomeWidgetBody {
    /**
     * Only member is the message body descriptor, initialized before this field.
     */
    public final static CompositeType descriptor = new CompositeType("HomeWidgetBody", HomeWidgetMessageBodyType.descriptor);
}

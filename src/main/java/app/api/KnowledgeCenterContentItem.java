package app.api;

import schema.CompositeType;

public final class KnowledgeCenterContentItem {
    /**
     * Three members, text, image and video items, whose classes initialize before this field.
     */
    public final static CompositeType descriptor = new CompositeType("KnowledgeCenterContentItem", KnowledgeCenterTextItem.descriptor, KnowledgeCenterImageItem.descriptor, KnowledgeCenterVideoItem.descriptor);
}

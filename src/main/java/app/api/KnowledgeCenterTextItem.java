package app.api;

import factory.NamedTypeFactory;
import schema.NamedType;

public final class KnowledgeCenterTextItem {
    /**
     * Schema name is a literal; KnowledgeCenterContentItem uses it as a member.
     */
    public final static NamedType descriptor = NamedTypeFactory.create("KnowledgeCenterTextItem");
}

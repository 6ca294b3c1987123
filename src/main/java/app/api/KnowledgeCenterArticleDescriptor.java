package app.api;

public final class KnowledgeCenterArticleDescriptor {
    /**
     * The type name here must equal the schema name exactly.
     */
    public static final schema.ObjectTypeDescriptor knowledgeCenterArticle = types.ObjectTypeFactory.create("KnowledgeCenterArticle");
}

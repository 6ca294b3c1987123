/*
 * Holds the KnowledgeCenterArticle object-type descriptor, built once at class initialization.
 */
package app.api;

public final class KnowledgeCenterArticleDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType knowledgeCenterArticle = new com.apollographql.apollo3.api.ObjectType.Builder("KnowledgeCenterArticle").build();
}

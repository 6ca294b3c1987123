/*
 * Assembles the compiled selection tree for the knowledgeCenter field in four nested levels,
 * innermost first. Article fields come first, then categories holding lists of articles, then
 * sections holding lists of categories, and finally the root field holding the sections list. Each
 * level is built before its parent because the parent builder takes the finished child list
 * through selections, so the order of the static block matters. All five lists stay public, so
 * callers can reach any level's shape directly.
 */
package app.graphql;

import java.util.List;

import app.api.Icon;
import app.api.KnowledgeCenterArticleCategory;
import app.api.KnowledgeCenterArticleDescriptor;
import app.api.KnowledgeCenterResponse;
import app.api.KnowledgeCenterSection;
import app.api.StringScalar;
import app.fields.KnowledgeCenterArticleFields;

public final class KnowledgeCenterSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> articleFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> categoryFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> sectionFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> sectionsFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> knowledgeCenterFields;

    static {
        com.apollographql.apollo3.api.CompiledSelection[] selectionArr = new com.apollographql.apollo3.api.CompiledSelection[2];
        // One string scalar descriptor is reused for __typename, slug and both title fields; each
        // use wraps it in a new CompiledNotNullType.
        com.apollographql.apollo3.api.CustomScalarType adapterKey = StringScalar.descriptor;
        selectionArr[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(adapterKey)).build();
        List<String> listU = kotlin.collections.CollectionsKt.listOf("KnowledgeCenterArticle");
        com.apollographql.apollo3.api.CompiledFragment.Builder inlineFragmentBuilder = new com.apollographql.apollo3.api.CompiledFragment.Builder("KnowledgeCenterArticle", listU);
        // Article content comes from KnowledgeCenterArticleFields.fields, whose class initializes
        // on first access. This level only adds the __typename read and the KnowledgeCenterArticle
        // type condition around it.
        inlineFragmentBuilder.selections(KnowledgeCenterArticleFields.fields);
        selectionArr[1] = inlineFragmentBuilder.build();
        articleFields = kotlin.collections.CollectionsKt.listOf(selectionArr);
        com.apollographql.apollo3.api.CompiledField slugField = new com.apollographql.apollo3.api.CompiledField.Builder("slug", new com.apollographql.apollo3.api.CompiledNotNullType(adapterKey)).build();
        com.apollographql.apollo3.api.CompiledField iconField = new com.apollographql.apollo3.api.CompiledField.Builder("icon", new com.apollographql.apollo3.api.CompiledNotNullType(Icon.type)).build();
        com.apollographql.apollo3.api.CompiledField titleField = new com.apollographql.apollo3.api.CompiledField.Builder("title", new com.apollographql.apollo3.api.CompiledNotNullType(adapterKey)).build();
        // CompiledListType around CompiledNotNullType means the articles list itself may be null,
        // but when present it holds no null entries. The same nullable list of required items is
        // used for articleCategories and sections.
        com.apollographql.apollo3.api.CompiledField.Builder articlesBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("articles", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(KnowledgeCenterArticleDescriptor.knowledgeCenterArticle)));
        articlesBuilder.selections(articleFields);
        // The array order (slug, icon, title, then the nested articles field) becomes the order of
        // the category selections.
        com.apollographql.apollo3.api.CompiledField[] compiledFieldArr = {slugField, iconField, titleField, articlesBuilder.build()};
        categoryFields = kotlin.collections.CollectionsKt.listOf(compiledFieldArr);
        com.apollographql.apollo3.api.CompiledField sectionTitleField = new com.apollographql.apollo3.api.CompiledField.Builder("title", new com.apollographql.apollo3.api.CompiledNotNullType(adapterKey)).build();
        // Each articleCategories item is typed by KnowledgeCenterArticleCategory.descriptor and is
        // read with categoryFields.
        com.apollographql.apollo3.api.CompiledField.Builder categoriesBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("articleCategories", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(KnowledgeCenterArticleCategory.descriptor)));
        categoriesBuilder.selections(categoryFields);
        com.apollographql.apollo3.api.CompiledField[] compiledFieldArr2 = {sectionTitleField, categoriesBuilder.build()};
        sectionFields = kotlin.collections.CollectionsKt.listOf(compiledFieldArr2);
        com.apollographql.apollo3.api.CompiledField.Builder sectionsBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("sections", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(KnowledgeCenterSection.descriptor)));
        sectionsBuilder.selections(sectionFields);
        sectionsFields = kotlin.collections.CollectionsKt.listOf(sectionsBuilder.build());
        // knowledgeCenter takes no arguments, and its response object is non-null; its only child
        // is the sections list.
        com.apollographql.apollo3.api.CompiledField.Builder knowledgeCenterBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("knowledgeCenter", new com.apollographql.apollo3.api.CompiledNotNullType(KnowledgeCenterResponse.descriptor));
        knowledgeCenterBuilder.selections(sectionsFields);
        knowledgeCenterFields = kotlin.collections.CollectionsKt.listOf(knowledgeCenterBuilder.build());
    }
}

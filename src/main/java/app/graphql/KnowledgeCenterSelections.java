package app.graphql;

import java.util.List;

import app.api.Icon;
import app.api.KnowledgeCenterArticleCategory;
import app.api.KnowledgeCenterArticleDescriptor;
import app.api.KnowledgeCenterResponse;
import app.api.KnowledgeCenterSection;
import app.api.StringScalar;
import fields.KnowledgeCenterArticleFields;

/**
 * Nested selections for the knowledge center query. knowledgeCenter holds sections, each section
 * holds articleCategories, and each category holds articles. Inner lists are built first because
 * each outer field refers to them.
 */
public final class KnowledgeCenterSelections {
    public static final List<sg.p_2> articleFields;
    public static final List<sg.p_2> categoryFields;
    public static final List<sg.p_2> sectionFields;
    public static final List<sg.p_2> sectionsFields;
    public static final List<sg.p_2> knowledgeCenterFields;

    static {
        sg.p_2[] selectionArr = new sg.p_2[2];
        sg.s_2 adapterKey = StringScalar.type;
        selectionArr[0] = new sg.j_2.a_2("__typename", sg.l_2.a(adapterKey)).a();
        List<String> listU = com.google.android.material.internal.a_2.U("KnowledgeCenterArticle");
        // Article fields apply only when __typename is KnowledgeCenterArticle.
        sg.k_2.a_2 inlineFragmentBuilder = new sg.k_2.a_2("KnowledgeCenterArticle", listU);
        inlineFragmentBuilder.b(KnowledgeCenterArticleFields.fields);
        selectionArr[1] = inlineFragmentBuilder.a();
        articleFields = com.google.android.material.internal.a_2.V(selectionArr);
        sg.j_2 slugField = new sg.j_2.a_2("slug", sg.l_2.a(adapterKey)).a();
        sg.j_2 iconField = new sg.j_2.a_2("icon", sg.l_2.a(Icon.type)).a();
        sg.j_2 titleField = new sg.j_2.a_2("title", sg.l_2.a(adapterKey)).a();
        sg.j_2.a_2 articlesBuilder = new sg.j_2.a_2("articles", androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(KnowledgeCenterArticleDescriptor.type)));
        articlesBuilder.f = articleFields;
        // Array order is the selection order: slug, icon, title, then the nested articles.
        sg.j_2[] compiledFieldArr = {slugField, iconField, titleField, articlesBuilder.a()};
        categoryFields = com.google.android.material.internal.a_2.V(compiledFieldArr);
        // A separate "title" field at the section level. The title above belongs to the category
        // level.
        sg.j_2 sectionTitleField = new sg.j_2.a_2("title", sg.l_2.a(adapterKey)).a();
        sg.j_2.a_2 categoriesBuilder = new sg.j_2.a_2("articleCategories", androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(KnowledgeCenterArticleCategory.type)));
        categoriesBuilder.f = categoryFields;
        sg.j_2[] compiledFieldArr2 = {sectionTitleField, categoriesBuilder.a()};
        sectionFields = com.google.android.material.internal.a_2.V(compiledFieldArr2);
        sg.j_2.a_2 sectionsBuilder = new sg.j_2.a_2("sections", androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(KnowledgeCenterSection.type)));
        sectionsBuilder.f = sectionFields;
        sectionsFields = com.google.android.material.internal.a_2.U(sectionsBuilder.a());
        sg.j_2.a_2 knowledgeCenterBuilder = new sg.j_2.a_2("knowledgeCenter", sg.l_2.a(KnowledgeCenterResponse.type));
        knowledgeCenterBuilder.f = sectionsFields;
        knowledgeCenterFields = com.google.android.material.internal.a_2.U(knowledgeCenterBuilder.a());
    }
}

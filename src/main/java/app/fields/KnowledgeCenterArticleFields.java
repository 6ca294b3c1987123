/*
 * Builds the compiled selection tree for an article: non-null slug and title strings, plus a
 * non-null content list whose items are selected by concrete type. Each type condition repeats
 * __typename, and the image and video branches share one size selection of width and height. Java
 * initialises static fields in textual order, so sizeFields must stay above contentFields (size()
 * reads it) and contentFields above fields. Reordering them would nest null selections.
 */
package app.fields;

import java.util.List;

import app.api.IntScalar;
import app.api.KnowledgeCenterAssetSize;
import app.api.KnowledgeCenterContentItem;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

// Fields of the CoreKnowledgeCenterArticleFields fragment: slug, title and the typed content items.
public final class KnowledgeCenterArticleFields {
    /**
     * Width and height are both non-null ints and are shared by every size() field built below.
     */
    public static final List<CompiledSelection> sizeFields = kotlin.collections.CollectionsKt.listOf(
        new CompiledField.Builder("width", new CompiledNotNullType(IntScalar.descriptor)).build(),
        new CompiledField.Builder("height", new CompiledNotNullType(IntScalar.descriptor)).build());

    /**
     * __typename heads the list so the concrete item type is known. Each CompiledFragment names
     * exactly one type in its condition list, so an item matches at most one of the three
     * branches.
     */
    public static final List<CompiledSelection> contentFields = kotlin.collections.CollectionsKt.listOf(
        typename(),
        new CompiledFragment.Builder("KnowledgeCenterTextItem", kotlin.collections.CollectionsKt.listOf("KnowledgeCenterTextItem"))
            .selections(kotlin.collections.CollectionsKt.listOf(typename(), field("text"))).build(),
        new CompiledFragment.Builder("KnowledgeCenterImageItem", kotlin.collections.CollectionsKt.listOf("KnowledgeCenterImageItem"))
            .selections(kotlin.collections.CollectionsKt.listOf(typename(), field("imageUrl"), size())).build(),
        new CompiledFragment.Builder("KnowledgeCenterVideoItem", kotlin.collections.CollectionsKt.listOf("KnowledgeCenterVideoItem"))
            .selections(kotlin.collections.CollectionsKt.listOf(typename(), field("videoUrl"), field("placeholderUrl"), size())).build());

    public static final List<CompiledSelection> fields = kotlin.collections.CollectionsKt.listOf(
        field("slug"),
        field("title"),
        new CompiledField.Builder("content", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(KnowledgeCenterContentItem.descriptor))))
            .selections(contentFields).build());

    /**
     * Shorthand for a non-null String field named __typename, built afresh on each call.
     */
    private static CompiledField typename() {
        return field("__typename");
    }

    /**
     * Every field made here is a non-null String with no sub-selections: slug, title, text,
     * imageUrl, videoUrl and placeholderUrl all come through this helper.
     */
    private static CompiledField field(String name) {
        return new CompiledField.Builder(name, new CompiledNotNullType(StringScalar.descriptor)).build();
    }

    /**
     * Each call builds a new non-null size field whose sub-selections are sizeFields.
     */
    private static CompiledField size() {
        return new CompiledField.Builder("size", new CompiledNotNullType(KnowledgeCenterAssetSize.descriptor)).selections(sizeFields).build();
    }
}

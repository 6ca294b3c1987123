/*
 * Converts the knowledge center query's JSON response into nested Kotlin objects and back, with
 * one nested adapter object per level: root, knowledge center, section, article category, article,
 * content item and size. Each fromJson asks selectName for the next key's index in its key list,
 * passes that index to the matching child adapter, and ends when the result is not a listed index.
 * It then applies `!!` to each field, so a missing required field throws NullPointerException.
 * Nested objects and lists go through ObjectAdapter and ListAdapter, so each object adapter reads
 * and writes only the fields inside braces someone else opened. Content items are polymorphic:
 * ContentAdapter reads the type name first and builds an image, video or text item, or a fallback
 * that keeps only that name.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.IconAdapter
import app.api.Icon
import app.graphql2.KnowledgeCenterQuery
import app.graphql2.KnowledgeCenterQuery.Data2
import app.graphql2.KnowledgeCenterQuery.Data2.KnowledgeCenter.Section
import app.graphql2.KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory
import app.graphql2.KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article
import app.graphql2.KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article.ArticleContent
import app.graphql2.KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article.ImageItem
import app.graphql2.KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article.ImageItem.ImageItemSize
import app.graphql2.KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article.TextItem
import app.graphql2.KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article.VideoItem
import app.graphql2.KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article.VideoItem.VideoItemSize
import app.graphql2.KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory.Article.OtherContent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename

/**
 * Root adapter for the query's data object. Its own fromJson and toJson do not open or close the
 * surrounding JSON object, so whoever calls them must already be positioned inside it.
 */
object KnowledgeCenterAdapter : Adapter<KnowledgeCenterQuery.Data2> {

    /**
     * The position of each key in this list is the number selectName returns for it, and the
     * `when` branches match on those numbers. Reordering or inserting keys means renumbering the
     * branches.
     */
    val RESPONSE_KEYS = listOf("knowledgeCenter")

    /**
     * Reads the single knowledgeCenter field. ObjectAdapter opens and closes that field's braces
     * around the call to SectionsAdapter, which only sees the contents.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
        // Starts as null so that, after the loop, a response without this key can be told apart
        // from one that had it.
        var knowledgeCenter: Data2.KnowledgeCenter? = null

        // Runs until selectName gives a result that is not a listed index, which sends control to
        // the `else` branch and its break.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // 0: knowledgeCenter
                0 -> knowledgeCenter = ObjectAdapter(SectionsAdapter, false).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // `!!` turns a missing knowledgeCenter key into a NullPointerException here, rather than
        // letting a partly filled object through.
        return Data2(
            knowledgeCenter = knowledgeCenter!!
        )
    }

    /**
     * Writes only the field name and its value. The enclosing braces are left to the caller, in
     * the same way fromJson expects to be called inside them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
        writer.name("knowledgeCenter")
        ObjectAdapter(SectionsAdapter, false).toJson(writer, customScalarAdapters, value.knowledgeCenter)
    }


    /**
     * Reads the knowledgeCenter object, whose only field is the list of sections.
     */
    object SectionsAdapter : Adapter<Data2.KnowledgeCenter> {
        val RESPONSE_KEYS = listOf("sections")

        /**
         * ListAdapter reads the JSON array and applies ObjectAdapter(SectionAdapter) to each
         * element in order. An empty array gives an empty list, which passes the `!!` check below.
         * Only a missing key fails.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2.KnowledgeCenter {
            var sections: List<Section>? = null

            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    // 0: sections
                    0 -> sections = ListAdapter(ObjectAdapter(SectionAdapter, false)).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Example: `{"sections": []}` becomes a KnowledgeCenter with an empty list. `{}`
            // leaves sections null and throws at `!!`.
            return Data2.KnowledgeCenter(
                sections = sections!!
            )
        }

        /**
         * Writes the sections through the same ListAdapter and ObjectAdapter chain used for
         * reading, so writing and then reading gives back the same structure.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2.KnowledgeCenter) {
            writer.name("sections")
            ListAdapter(ObjectAdapter(SectionAdapter, false)).toJson(writer, customScalarAdapters, value.sections)
        }


        /**
         * Reads one section: a title string and its article categories. Both fields are required.
         */
        object SectionAdapter : Adapter<Section> {
            /**
             * Index 0 is title and index 1 is articleCategories. The branches below depend on this
             * order.
             */
            val RESPONSE_KEYS = listOf("title", "articleCategories")

            /**
             * Keys may come in any order, because each one is matched by name through selectName.
             * The two local variables collect the values until the loop ends.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section {
                var title: String? = null
                var articleCategories: List<ArticleCategory>? = null

                while (true) {
                    when (reader.selectName(RESPONSE_KEYS)) {
                        // 0: title
                        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)

                        // 1: articleCategories
                        1 -> articleCategories = ListAdapter(ObjectAdapter(ArticleCategoryAdapter, false))
                        .fromJson(reader, customScalarAdapters)

                        else -> break
                    }
                }

                // Both fields are checked only after the loop, so one missing key throws
                // NullPointerException even if the other was read.
                return Section(
                    title = title!!,
                    articleCategories = articleCategories!!
                )
            }

            /**
             * Writes title first and then articleCategories, following the order of RESPONSE_KEYS.
             * The reader does not need that order, but output stays predictable.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Section) {
                writer.name("title")
                StringAdapter.toJson(writer, customScalarAdapters, value.title)
                writer.name("articleCategories")
                ListAdapter(ObjectAdapter(ArticleCategoryAdapter, false))
                    .toJson(writer, customScalarAdapters, value.articleCategories)
            }


            /**
             * Reads one article category: slug, icon, title and the list of articles in it.
             */
            object ArticleCategoryAdapter : Adapter<ArticleCategory> {
                /**
                 * Index 0 is slug, 1 is icon, 2 is title and 3 is articles. IconAdapter handles
                 * the icon and is applied directly, with no ObjectAdapter around it.
                 */
                val RESPONSE_KEYS = listOf("slug", "icon", "title", "articles")

                /**
                 * Each key fills one local variable. If a key appears twice, the later value
                 * replaces the earlier one, because each branch simply assigns.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleCategory {
                    var slug: String? = null
                    var icon: Icon? = null
                    var title: String? = null
                    var articles: List<Article>? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_KEYS)) {
                            // 0: slug
                            0 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)

                            // 1: icon
                            1 -> icon = IconAdapter.fromJson(reader, customScalarAdapters)

                            // 2: title
                            2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)

                            // 3: articles
                            3 -> articles = ListAdapter(ObjectAdapter(ArticleAdapter, false))
                                .fromJson(reader, customScalarAdapters)

                            else -> break
                        }
                    }

                    // All four values must be present. Example: a category with slug, title and
                    // articles but no icon throws at `icon!!`.
                    return ArticleCategory(
                        slug = slug!!,
                        icon = icon!!,
                        title = title!!,
                        articles = articles!!
                    )
                }

                /**
                 * Writes slug, icon, title and articles in key-list order. The icon goes straight
                 * to IconAdapter, mirroring how fromJson reads it.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleCategory) {
                    writer.name("slug")
                    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
                    writer.name("icon")
                    IconAdapter.toJson(writer, customScalarAdapters, value.icon)
                    writer.name("title")
                    StringAdapter.toJson(writer, customScalarAdapters, value.title)
                    writer.name("articles")
                    ListAdapter(ObjectAdapter(ArticleAdapter, false))
                        .toJson(writer, customScalarAdapters, value.articles)
                }


                /**
                 * Reads one article: its type name, slug, title and the list of content items,
                 * where each item may be a different kind.
                 */
                object ArticleAdapter : Adapter<Article> {
                    /**
                     * Unlike the adapters above, this one also reads __typename at index 0. The
                     * remaining indices follow the order of this list.
                     */
                    val RESPONSE_KEYS = listOf("__typename", "slug", "title", "content")

                    /**
                     * The content list is decoded item by item through ContentAdapter wrapped in
                     * ObjectAdapter, so each item's braces are handled outside ContentAdapter.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Article {
                        var __typename: String? = null
                        var slug: String? = null
                        var title: String? = null
                        var content: List<ArticleContent>? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_KEYS)) {
                                // 0: __typename
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                                // 1: slug
                                1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)

                                // 2: title
                                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)

                                // 3: content
                                3 -> content = ListAdapter(ObjectAdapter(ContentAdapter, false))
                                .fromJson(reader, customScalarAdapters)

                                else -> break
                            }
                        }

                        // __typename is required just like the other fields. An article object
                        // without it throws at `__typename!!`.
                        return Article(
                            __typename = __typename!!,
                            slug = slug!!,
                            title = title!!,
                            content = content!!
                        )
                    }

                    /**
                     * Writes __typename first, so ContentAdapter's readTypename step is not
                     * involved here. It only applies to the content items written further down.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Article) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("slug")
                        StringAdapter.toJson(writer, customScalarAdapters, value.slug)
                        writer.name("title")
                        StringAdapter.toJson(writer, customScalarAdapters, value.title)
                        writer.name("content")
                        ListAdapter(ObjectAdapter(ContentAdapter, false))
                            .toJson(writer, customScalarAdapters, value.content)
                    }


                    /**
                     * Decodes one content item, choosing the concrete type from the item's
                     * __typename. A type name that is not recognised becomes OtherContent instead
                     * of an error.
                     */
                    object ContentAdapter : Adapter<ArticleContent> {
                        /**
                         * The three known names are compared in turn. The first exact,
                         * case-sensitive match returns, and anything else falls through to the
                         * fallback at the end.
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleContent {
                            // The leading __typename decides which content type is read
                            var __typename: String = reader.readTypename()

                            // Example:
                            // `{"__typename":"KnowledgeCenterImageItem","imageUrl":"u","size":{"width":2,"height":3}}`
                            // takes this branch and produces an ImageItem of size 2 by 3.
                            if (__typename == "KnowledgeCenterImageItem") {
                                // Keeps the type name that chose this branch. A later __typename
                                // key read in the loop updates `__typename` but not this copy, and
                                // this copy is what goes into the result.
                                var typename: String? = __typename
                                var imageUrl: String? = null
                                var size: ImageItemSize? = null

                                // Uses ImageItemFields' key list, so index 2 here means size.
                                // Index 0 handles __typename if the reader gives that key again.
                                while (true) {
                                    when (reader.selectName(ImageItemFields.RESPONSE_KEYS)) {
                                        // 0: __typename
                                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                                        // 1: imageUrl
                                        1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)

                                        // 2: size
                                        2 -> size = ObjectAdapter(ImageItemFields.ImageSizeAdapter, false)
                                            .fromJson(reader, customScalarAdapters)

                                        else -> break
                                    }
                                }

                                // The result is built from `typename` rather than `__typename`, so
                                // the stored name is always the one that matched the branch.
                                // Missing imageUrl or size throws.
                                return ImageItem(
                                    __typename = typename!!,
                                    imageUrl = imageUrl!!,
                                    size = size!!
                                )
                            }

                            // Only reached when the name is not the image type. Its key list has
                            // four entries, so size is index 3 here rather than 2.
                            if (__typename == "KnowledgeCenterVideoItem") {
                                // Same role as in the image branch: it freezes the type name that
                                // selected this branch for the result below.
                                var typename: String? = __typename
                                var videoUrl: String? = null
                                var placeholderUrl: String? = null
                                var size: VideoItemSize? = null

                                while (true) {
                                    when (reader.selectName(VideoItemFields.RESPONSE_KEYS)) {
                                        // 0: __typename
                                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                                        // 1: videoUrl
                                        1 -> videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)

                                        // 2: placeholderUrl
                                        2 -> placeholderUrl = StringAdapter.fromJson(reader, customScalarAdapters)

                                        // 3: size
                                        3 -> size = ObjectAdapter(VideoItemFields.VideoSizeAdapter, false)
                                            .fromJson(reader, customScalarAdapters)

                                        else -> break
                                    }
                                }

                                // Requires videoUrl, placeholderUrl and size. A video item missing
                                // its placeholder throws NullPointerException at
                                // `placeholderUrl!!`.
                                return VideoItem(
                                    __typename = typename!!,
                                    videoUrl = videoUrl!!,
                                    placeholderUrl = placeholderUrl!!,
                                    size = size!!
                                )
                            }

                            // Last known type to check. Example:
                            // `{"__typename":"KnowledgeCenterTextItem","text":"Hi"}` gives
                            // TextItem("KnowledgeCenterTextItem", "Hi").
                            if (__typename == "KnowledgeCenterTextItem") {
                                var typename: String? = __typename
                                var text: String? = null

                                while (true) {
                                    when (reader.selectName(TextItemFields.RESPONSE_KEYS)) {
                                        // 0: __typename
                                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                                        // 1: text
                                        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)

                                        else -> break
                                    }
                                }

                                // Only text is needed besides the type name. A text item without a
                                // text field throws at `text!!`.
                                return TextItem(
                                    __typename = typename!!,
                                    text = text!!
                                )
                            }

                            // 0: __typename
                            while (reader.selectName(UnknownItemFields.RESPONSE_KEYS) == 0) {
                                // Any result other than 0 ends the loop. Fields of a type it does
                                // not recognise are not stored, and only the name is kept.
                                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            }

                            // Unlike the known branches, this one stores the mutable `__typename`.
                            // If the key is read again in the loop above, its last value is used.
                            return OtherContent(
                                __typename = __typename
                            )
                        }

                        /**
                         * Checks the runtime type of the value and writes only that type's fields,
                         * with __typename first, so the output can be read back by fromJson's type
                         * dispatch.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleContent) {
                            // TextItem is checked first here, while fromJson checks the text type
                            // name last. Each check returns at once, so only one branch writes.
                            if (value is TextItem) {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("text")
                                StringAdapter.toJson(writer, customScalarAdapters, value.text)
                                return
                            }

                            if (value is ImageItem) {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("imageUrl")
                                StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
                                writer.name("size")
                                ObjectAdapter(ImageItemFields.ImageSizeAdapter, false).toJson(writer, customScalarAdapters, value.size)
                                return
                            }

                            if (value is VideoItem) {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("videoUrl")
                                StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
                                writer.name("placeholderUrl")
                                StringAdapter.toJson(writer, customScalarAdapters, value.placeholderUrl)
                                writer.name("size")
                                ObjectAdapter(VideoItemFields.VideoSizeAdapter, false).toJson(writer, customScalarAdapters, value.size)
                                return
                            }

                            // The fallback writes just the type name, because that is all
                            // OtherContent keeps from fromJson.
                            if (value is OtherContent) {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                return
                            }
                        }

                    }


                    /**
                     * Holds the key list used when ContentAdapter reads an image item, together
                     * with the adapter for its size.
                     */
                    object ImageItemFields {
                        /**
                         * Index 0 is __typename, 1 is imageUrl and 2 is size, as matched in
                         * ContentAdapter's image branch.
                         */
                        val RESPONSE_KEYS = listOf("__typename", "imageUrl", "size")


                        /**
                         * Reads a width and height pair. ObjectAdapter in ContentAdapter opens and
                         * closes the size object's braces around this adapter.
                         */
                        object ImageSizeAdapter : Adapter<ImageItemSize> {
                            val RESPONSE_KEYS = listOf("width", "height")

                            // Both numbers are read with IntAdapter. A missing one stays null
                            // until the `!!` checks below.
                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageItemSize {
                                var width: Int? = null
                                var height: Int? = null

                                while (true) {
                                    when (reader.selectName(RESPONSE_KEYS)) {
                                        // 0: width
                                        0 -> width = IntAdapter.fromJson(reader, customScalarAdapters)

                                        // 1: height
                                        1 -> height = IntAdapter.fromJson(reader, customScalarAdapters)

                                        else -> break
                                    }
                                }

                                // Example: `{"width":640,"height":480}` gives ImageItemSize(640,
                                // 480). `{"width":640}` throws at `height!!`.
                                return ImageItemSize(
                                    width = width!!,
                                    height = height!!
                                )
                            }

                            // Writes width and then height, the same order as RESPONSE_KEYS.
                            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageItemSize) {
                                writer.name("width")
                                IntAdapter.toJson(writer, customScalarAdapters, value.width)
                                writer.name("height")
                                IntAdapter.toJson(writer, customScalarAdapters, value.height)
                            }
                        }

                    }


                    /**
                     * Key list for text items: index 0 is __typename and index 1 is text. No
                     * separate adapter is needed because text is a plain string.
                     */
                    object TextItemFields {
                        val RESPONSE_KEYS = listOf("__typename", "text")

                    }


                    /**
                     * Key list for video items: __typename, videoUrl, placeholderUrl and size at
                     * indices 0 to 3, together with the adapter for the video size.
                     */
                    object VideoItemFields {
                        val RESPONSE_KEYS = listOf("__typename", "videoUrl", "placeholderUrl", "size")


                        /**
                         * Has the same fields and logic as ImageSizeAdapter but builds
                         * VideoItemSize, because the two size types are distinct classes.
                         */
                        object VideoSizeAdapter : Adapter<VideoItemSize> {
                            val RESPONSE_KEYS = listOf("width", "height")

                            // Both width and height are required. Keys may come in either order,
                            // and a repeated key keeps its last value.
                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoItemSize {
                                var width: Int? = null
                                var height: Int? = null

                                while (true) {
                                    when (reader.selectName(RESPONSE_KEYS)) {
                                        // 0: width
                                        0 -> width = IntAdapter.fromJson(reader, customScalarAdapters)

                                        // 1: height
                                        1 -> height = IntAdapter.fromJson(reader, customScalarAdapters)

                                        else -> break
                                    }
                                }

                                return VideoItemSize(
                                    width = width!!,
                                    height = height!!
                                )
                            }

                            // Writes width before height, so a video size written here and then
                            // read back gives the same pair.
                            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoItemSize) {
                                writer.name("width")
                                IntAdapter.toJson(writer, customScalarAdapters, value.width)
                                writer.name("height")
                                IntAdapter.toJson(writer, customScalarAdapters, value.height)
                            }
                        }

                    }


                    /**
                     * Key list for content of an unrecognised type: only __typename at index 0,
                     * which the fallback loop in ContentAdapter compares against.
                     */
                    object UnknownItemFields {
                        val RESPONSE_KEYS = listOf("__typename")

                    }

                }

            }

        }

    }
}

/*
 * Defines a GraphQL query with no variables for the Apollo Kotlin runtime. It fetches the
 * knowledge center's sections, each section's article categories, and each category's articles,
 * then parses the response into a tree of nested data classes of the same shape. Each article
 * carries a list of content items that vary by type. Parsing is handed to KnowledgeCenterAdapter,
 * while the remaining overrides give the runtime the operation text, its name, its identifier and
 * its compiled selections.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.Icon
import app.api.QueryType
import app.graphql.KnowledgeCenterSelections
import app.graphql.adapter.KnowledgeCenterAdapter
import co.velratix.rider.fragment.CoreKnowledgeCenterArticleFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Holds no fields, so every instance describes the same request and can be reused freely.
 */
class KnowledgeCenterQuery() : Query<KnowledgeCenterQuery.Data2> {
    data class Data2(
        val knowledgeCenter: KnowledgeCenter
    ) : Query.Data {
        data class KnowledgeCenter(
            val sections: List<Section>
        ) {
            data class Section(
                val title: String,
                val articleCategories: List<ArticleCategory>
            ) {
                data class ArticleCategory(
                    val slug: String,
                    val icon: Icon,
                    val title: String,
                    val articles: List<Article>
                ) {
                    data class Article(
                        val __typename: String,
                        override val slug: String,
                        override val title: String,
                        override val content: List<ArticleContent>
                    ) : CoreKnowledgeCenterArticleFields {
                        /**
                         * The query's document selects only __typename for content types other
                         * than text, image and video items, which matches the single field
                         * OtherContent carries.
                         */
                        interface ArticleContent : CoreKnowledgeCenterArticleFields.Content
                        data class ImageItem(
                            override val __typename: String,
                            override val imageUrl: String,
                            override val size: ImageItemSize
                        ) : ArticleContent,
                            CoreKnowledgeCenterArticleFields.KnowledgeCenterImageItemContent {
                            data class ImageItemSize(
                                override val width: Int,
                                override val height: Int
                            ) :
                                CoreKnowledgeCenterArticleFields.KnowledgeCenterImageItemContent.Size
                        }

                        data class TextItem(
                            override val __typename: String,
                            override val text: String
                        ) : ArticleContent,
                            CoreKnowledgeCenterArticleFields.KnowledgeCenterTextItemContent

                        data class VideoItem(
                            override val __typename: String,
                            override val videoUrl: String,
                            override val placeholderUrl: String,
                            override val size: VideoItemSize
                        ) : ArticleContent, CoreKnowledgeCenterArticleFields.KnowledgeCenterVideoItemContent {
                            data class VideoItemSize(
                                override val width: Int,
                                override val height: Int
                            ) : CoreKnowledgeCenterArticleFields.KnowledgeCenterVideoItemContent.Size
                        }

                        /**
                         * The subtype is picked by __typename rather than by which fields are
                         * present, so any unknown content type still parses.
                         */
                        data class OtherContent(
                            override val __typename: String,
                        ) : ArticleContent
                    }
                }
            }
        }
    }

    /**
     * obj() wraps the field adapter so that it also reads the surrounding JSON object, not just
     * the fields inside it.
     */
    override fun adapter(): Adapter<Data2> = KnowledgeCenterAdapter.obj()

    /**
     * The fragment definition must be sent in the same string as the query that spreads it, or the
     * server rejects the document. Any field added here also needs a matching property in the data
     * classes and in the adapter.
     */
    override fun document(): String = "query KnowledgeCenter { knowledgeCenter { sections { title articleCategories { slug icon title articles { __typename ...CoreKnowledgeCenterArticleFields } } } } }  fragment CoreKnowledgeCenterArticleFields on KnowledgeCenterArticle { slug title content { __typename ... on KnowledgeCenterTextItem { __typename text } ... on KnowledgeCenterImageItem { __typename imageUrl size { width height } } ... on KnowledgeCenterVideoItem { __typename videoUrl placeholderUrl size { width height } } } }"

    /**
     * Must match the operation name written inside document(), here KnowledgeCenter.
     */
    override fun name(): String = "KnowledgeCenter"

    /**
     * Describes the selection tree under the query root, taking its fields from
     * KnowledgeCenterSelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryType.type
    ).selections(selections = KnowledgeCenterSelections.knowledgeCenterFields).build()

    /**
     * A fixed identifier for this operation text, so it should be kept in step with any change to
     * document().
     */
    override fun id(): String = "431eb0db04e329c3c62c80508529801d78d7ea5c27da74682d4c45258efab0f4"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This operation has no variables
    }

    /**
     * Equality is by class alone because there are no variables, so any two instances compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    /**
     * Hashing the class keeps equal instances at equal hashes, as the equals rule above requires.
     */
    override fun hashCode(): Int = this::class.hashCode()
}

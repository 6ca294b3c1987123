/*
 * Defines the argument-free query that lists concierge categories, each with a title and an
 * optional list of self-help suggestions. Apollo sends document(), takes the cache selection from
 * rootField(), and reads the reply through ConciergeCategoriesAdapter wrapped by obj(), which
 * handles the enclosing JSON object.
 */
package app.graphql2

import app.api.QueryType
import app.graphql.ConciergeCategoriesSelections
import app.graphql.adapter.ConciergeCategoriesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ConciergeCategoriesQuery : Query<ConciergeCategoriesQuery.ConciergeCategoriesData> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryType.type
        )
            .selections(ConciergeCategoriesSelections.rootSelections)
            .build()

    override fun adapter(): Adapter<ConciergeCategoriesData> = ConciergeCategoriesAdapter.obj()

    override fun id(): String = "c01ec0716c9a62404fccbf2ba05cf810289b3c9e848db437bde62d9f26a0cb4a"

    override fun document(): String =
        "query ConciergeCategories { conciergeCategories { title selfHelpSuggestions } }"

    /**
     * document() declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    /**
     * Equality is by class only, since the query carries no fields to compare.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class
    override fun hashCode() = this::class.hashCode()
    override fun name(): String = "ConciergeCategories"

    /**
     * Both the outer list and each selfHelpSuggestions list are nullable, so null and empty are
     * distinct: null means the field was null in the reply, while an empty list means zero
     * entries.
     */
    data class ConciergeCategoriesData(
        val conciergeCategories: List<ConciergeCategory>?
    ) : Query.Data {
        data class ConciergeCategory(
            val title: String,
            val selfHelpSuggestions: List<String>?
        )
    }
}

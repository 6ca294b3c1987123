/*
 * Maps the conciergeCategories query response to ConciergeCategoriesQuery.ConciergeCategoriesData
 * and back. The outer adapter reads an optional list and runs each element through
 * ConciergeCategoryAdapter. That adapter is wrapped in ObjectAdapter, so every element is read as
 * its own JSON object. Fields may come in any order; each fromJson loop ends once selectName
 * returns an index outside its list and then builds the result.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.ConciergeCategoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConciergeCategoriesAdapter : Adapter<ConciergeCategoriesQuery.ConciergeCategoriesData> {
  val RESPONSE_NAMES: List<String> = listOf("conciergeCategories")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConciergeCategoriesQuery.ConciergeCategoriesData {
    var _conciergeCategories: List<ConciergeCategoriesQuery.ConciergeCategoriesData.ConciergeCategory>? =
        null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null gives a null list and [] gives an empty one, but a null element inside the
        // list fails because the elements are not wrapped in nullable().
        0 ->
            _conciergeCategories =
                ListAdapter(ObjectAdapter(ConciergeCategoryAdapter, false)).nullable().fromJson(reader,
                    customScalarAdapters)
      else -> break
      }
    }

    // There is no !! here, so if conciergeCategories never appears, the data holds null instead of
    // throwing.
    return ConciergeCategoriesQuery.ConciergeCategoriesData(
      conciergeCategories = _conciergeCategories
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConciergeCategoriesQuery.ConciergeCategoriesData
  ) {
    writer.name("conciergeCategories")
    ListAdapter(ObjectAdapter(ConciergeCategoryAdapter, false)).nullable().toJson(writer,
        customScalarAdapters, value.conciergeCategories)
  }

  object ConciergeCategoryAdapter :
      Adapter<ConciergeCategoriesQuery.ConciergeCategoriesData.ConciergeCategory> {
    val FIELD_NAMES: List<String> = listOf("title", "selfHelpSuggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConciergeCategoriesQuery.ConciergeCategoriesData.ConciergeCategory {
      var _title: String? = null
      var _selfHelpSuggestions: List<String>? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Suggestions follow the same rule: the list itself may be null, while each entry must
          // be a non-null string, so ["a","b"] reads as two suggestions.
          1 -> _selfHelpSuggestions = ListAdapter(StringAdapter).nullable().fromJson(reader,
              customScalarAdapters)
        else -> break
        }
      }

      return ConciergeCategoriesQuery.ConciergeCategoriesData.ConciergeCategory(
        title = _title!!,
        selfHelpSuggestions = _selfHelpSuggestions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConciergeCategoriesQuery.ConciergeCategoriesData.ConciergeCategory
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("selfHelpSuggestions")
      ListAdapter(StringAdapter).nullable().toJson(writer, customScalarAdapters,
          value.selfHelpSuggestions)
    }
  }
}

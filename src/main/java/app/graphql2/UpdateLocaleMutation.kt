/*
 * Describes a GraphQL mutation that sends a locale string to updateCustomerLocale and gets back a
 * Boolean. LocaleVariablesAdapter writes the locale as the only variable, and the reply decodes
 * through UpdateCustomerLocaleAdapter into UpdateLocaleData.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.graphql2.UpdateLocaleMutation.UpdateLocaleData
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * As a data class, two mutations with the same locale are equal.
 */
data class UpdateLocaleMutation(
    val locale: String,
) : Mutation<UpdateLocaleData> {
    override fun id(): String {
        return "2dfe3d46062715f5fc76d7123581ee4c96efecb02f1cc6206b0e957fd0c7b3fe"
    }

    override fun document(): String {
        // The field returns a scalar, so the document has no selection set and UpdateLocaleData
        // holds the Boolean directly, with no nested type.
        return "mutation UpdateLocale(${'$'}locale: String!) { updateCustomerLocale(locale: ${'$'}locale) }"
    }

    override fun name(): String {
        return "UpdateLocale"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        app.graphql.adapter.LocaleVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): ObjectAdapter<UpdateLocaleData> = ObjectAdapter(app.graphql.adapter.UpdateCustomerLocaleAdapter, false)

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = MutationType.type
        )
            .selections(app.graphql.UpdateCustomerLocaleSelections.rootSelections)
            .build()
    }

    data class UpdateLocaleData(
      val updateCustomerLocale: Boolean
    ) : Mutation.Data {
    // Printed under the generic "Data" name
    override fun toString(): String = "Data(updateCustomerLocale=$updateCustomerLocale)"
  }

}

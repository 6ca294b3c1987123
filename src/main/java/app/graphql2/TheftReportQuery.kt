/*
 * Describes a parameterless GraphQL query that fetches the theft-report form link and the list of
 * accessories a user can mark as stolen. No variables are written. The response decodes through
 * TheftReportAdapter into TheftReportData, which nests TheftReport and its StolenAccessory
 * entries. As the query holds no state, every instance is equal to every other and shares the
 * class hash.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql2.TheftReportQuery.TheftReportData
import app.graphql2.TheftReportQuery.TheftReportData.TheftReport
import app.graphql2.TheftReportQuery.TheftReportData.TheftReport.StolenAccessory
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class TheftReportQuery : Query<TheftReportData> {
    override fun id(): String {
        return "f914d34389e51ac622d508524aae97b2d145bb9185359e41539632ddb58f5e5c"
    }

    override fun document(): String {
        return "query TheftReport { theftReport { theftFormUrl stolenAccessories { key label icon } } }"
    }

    override fun name(): String {
        return "TheftReport"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    override fun adapter(): ObjectAdapter<TheftReportData> = ObjectAdapter(app.graphql.adapter.TheftReportAdapter, false)

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = app.api.Query.descriptor
        )
            .selections(app.graphql.TheftReportSelections.rootSelections)
            .build()
    }

    override fun equals(other: Any?): Boolean {
        return other?.javaClass == this::class.java
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    data class TheftReportData(
      val theftReport: TheftReport?
    ) : Query.Data {
    // Printed under the generic "Data" name
    override fun toString(): String = "Data(theftReport=$theftReport)"

    data class TheftReport(
      val theftFormUrl: String,
      val stolenAccessories: List<StolenAccessory>
    ) {
      data class StolenAccessory(
        val key: String,
        val label: String?,
        val icon: app.api.Icon
      )
    }
  }
}

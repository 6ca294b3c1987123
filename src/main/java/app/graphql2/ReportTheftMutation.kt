/*
 * Describes a GraphQL mutation with no arguments that reports a vehicle theft and decodes the
 * reply into Data through ReportTheftDataAdapter. The client takes the name, id and document text
 * from here, writes no variables, and uses rootField() for the selection tree under the mutation
 * root. With no state, every instance is equal to every other.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.adapter.ReportVehicleTheftMutationAdapter as ReportTheftDataAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.MutationType
import app.graphql.ReportVehicleTheftFields as ReportTheftSelections

class ReportTheftMutation : Mutation<ReportTheftMutation.Data> {

    override fun name(): String {
        return "ReportTheft"
    }

    override fun id(): String {
        return "70576b7b6fd8f004029435dbf18a7201cf1996fd0384b3f3aa588a34a521ebcc"
    }

    override fun document(): String {
        // Selects success and errorMessage directly and theftFormUrl nested under theftReport,
        // matching the Data classes below field for field.
        return "mutation ReportTheft { reportVehicleTheft { success theftReport { theftFormUrl } errorMessage } }"
    }

    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(ReportTheftDataAdapter, false)
    }

    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder("data", MutationType.type)
        builder.selections(ReportTheftSelections.reportVehicleTheftFields)
        return builder.build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun hashCode(): Int {
        return ReportTheftMutation::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == ReportTheftMutation::class.java
    }

    data class Data(
        val reportVehicleTheft: ReportVehicleTheft,
    ) : Mutation.Data {
        /**
         * success is never null, but theftReport and errorMessage may be null, so callers must
         * check them before use; when theftReport is present, its theftFormUrl is non-null.
         */
        data class ReportVehicleTheft(
            val success: Boolean,
            val theftReport: TheftReport?,
            val errorMessage: String?,
        ) {
            data class TheftReport(
                val theftFormUrl: String,
            )
        }
    }
}

/*
 * Describes, for Apollo, a GraphQL mutation that takes no variables, cancels a theft report and
 * reads back a success flag and a nullable error message. The reply is decoded through adapter()
 * into Data, in the shape that rootField() declares.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.graphql.CancelTheftReportSelections
import app.graphql.adapter.CancelTheftReportAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CancelTheftReportMutation : Mutation<CancelTheftReportMutation.Data> {

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type).selections(
            CancelTheftReportSelections.cancelTheftReportFields
        ).build()
    }

    override fun adapter(): Adapter<Data> = CancelTheftReportAdapter.obj()

    override fun id(): String = "a353151b463c32cad690b2ace8ea09ce689741587aac6ae173c6ebaa8a60088a"

    override fun document(): String = "mutation CancelTheftReport { cancelTheftReport { success errorMessage } }"

    /**
     * This method writes nothing, because document() declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    override fun name(): String = "CancelTheftReport"

    /**
     * The class holds no state, so every instance is equal to any other. Comparing exact runtime
     * classes keeps equals symmetric, and hashCode returns the one per-class value to stay
     * consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == CancelTheftReportMutation::class
    }

    override fun hashCode(): Int {
        return CancelTheftReportMutation::class.hashCode()
    }

    data class Data(
        val cancelTheftReport: CancelTheftReport
    ) : Mutation.Data {

        data class CancelTheftReport(
            val success: Boolean,
            val errorMessage: String?
        )
    }
}

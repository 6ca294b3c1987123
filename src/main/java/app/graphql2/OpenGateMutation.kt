/*
 * Defines a GraphQL mutation that asks the server to open a parking gate for the given input and
 * reads back only whether it succeeded. serializeVariables writes the input as the operation's
 * variables, and document() or the fixed id() identifies the operation. adapter() then parses the
 * reply into Data, following the selections that rootField() attaches.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.adapter.OpenParkingGateDataAdapter
import app.graphql.adapter.OpenParkingGateInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.OpenParkingGateSelections
import app.api.MutationType
import app.api.OpenParkingGateInput

data class OpenGateMutation(
    val input: OpenParkingGateInput
) : Mutation<OpenGateMutation.Data> {
    /**
     * The root field takes its selections from OpenParkingGateSelections, so they must stay in
     * step with the fields requested in document().
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationType.type
        )
            .selections(OpenParkingGateSelections.selections)
            .build()

    override fun adapter(): Adapter<Data> = OpenParkingGateDataAdapter.obj()

    override fun id(): String = "6503cb73b5a3870404a00e33a424eee119ce662e3702c1e6db4e888377e7deb3"

    /**
     * Writing ${'$'} puts a literal dollar sign into the Kotlin string, so the server receives
     * $input as the variable name.
     */
    override fun document(): String =
        "mutation OpenGate(${'$'}input: OpenParkingGateInput!) { openParkingGate(input: ${'$'}input) { success } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole operation so the adapter can read the input property when writing the
        // variables.
        OpenParkingGateInputAdapter.writeInput(writer, customScalarAdapters, this)
    }

    override fun name(): String = "OpenGate"

    /**
     * Both fields are non-null here, matching the non-null success selection in the document.
     */
    data class Data(
        val openParkingGate: OpenParkingGate
    ) : Mutation.Data {
        data class OpenParkingGate(
            val success: Boolean
        )
    }
}

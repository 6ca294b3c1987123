/*
 * Describes a GraphQL mutation with no variables that asks the server to add a battery to a
 * vehicle theft report. The reply carries a success flag, an optional report holding a form URL,
 * and an optional error message. rootField() supplies the compiled selection tree and document()
 * the text that is sent. adapter() turns the JSON reply into AddBatteryToTheftReportData through
 * AddBatteryToVehicleTheftMutationAdapter. The class holds no state, so every instance describes
 * the same operation.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.AddBatteryToVehicleTheftFields
import app.graphql.adapter.AddBatteryToVehicleTheftMutationAdapter
import app.api.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

class AddBatteryToTheftReportMutation: Mutation<AddBatteryToTheftReportMutation.AddBatteryToTheftReportData> {
    override fun rootField(): CompiledField {
            // Gets typed builder for the "data" field of Mutation Type
            return CompiledField.Builder("data", MutationType.type).apply {

                // add nested field building on the CompiledField.Builder for the "addBatteryToVehicleTheft" field
                selections(AddBatteryToVehicleTheftFields.addBatteryToVehicleTheftFields)

            }.build()
        }

    // Adapter that parses the response data
    override fun adapter(): Adapter<AddBatteryToTheftReportData> =
        ObjectAdapter(AddBatteryToVehicleTheftMutationAdapter, false)

    /**
     * Fixed operation identifier returned as is; nothing in this class derives it from document(),
     * so changing the query text leaves it unchanged.
     */
    override fun id(): String =
        "e0fd266c3e219d4f95836f2d22797866166218e0367ff225afa8564441fc3a05"

    // The GraphQL document of the operation.
    override fun document(): String =
        "mutation AddBatteryToTheftReport { addBatteryToVehicleTheft { success theftReport { theftFormUrl } errorMessage } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    /**
     * With no properties, any two instances are interchangeable, so equality checks only the
     * runtime class, and hashCode() below returns the class's hash to stay consistent with it.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == AddBatteryToTheftReportMutation::class.java

    override fun hashCode(): Int = AddBatteryToTheftReportMutation::class.hashCode()

    data class AddBatteryToTheftReportData(
        val addBatteryToVehicleTheft: AddBatteryToVehicleTheft,
    ) : Mutation.Data {
        override fun toString(): String = "Data(addBatteryToVehicleTheft=$addBatteryToVehicleTheft)"

        // theftReport and errorMessage are nullable, so a reply may carry either, both or neither
        // alongside success.
        data class AddBatteryToVehicleTheft(
            val success: Boolean,
            val theftReport: TheftReport?,
            val errorMessage: String?,
        ) {
            data class TheftReport(
                val theftFormUrl: String,
            )
        }
    }

    override fun name() = "AddBatteryToTheftReport"
}

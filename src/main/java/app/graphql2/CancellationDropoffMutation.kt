/*
 * Describes, for Apollo, the GraphQL mutation that submits a cancellation drop-off. It sends an
 * address, coordinates, a photo URL, the checked accessory keys, an optional station, lock
 * combination and unlock code, and a dryRun flag. serializeVariables hands these properties to
 * CheckInInputAdapter. The reply is decoded through adapter() into a success flag and a nullable
 * error.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.CancellationDropoffError
import app.api.MutationType
import app.graphql.CancellationDropoffSelections
import app.graphql.adapter.CancelDropoffAdapter
import app.graphql.adapter.CheckInInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Nullability here mirrors document(). The three Optional properties match the nullable
 * $stationId, $lockCombination and $unlockCode variables. Every other property matches a non-null
 * (!) variable, and latitude and longitude go out as GraphQL Float.
 */
data class CancellationDropoffMutation(
    val address: String,
    val stationId: Optional<String>,
    val latitude: Double,
    val longitude: Double,
    val photoUrl: String,
    val checkedDropoffAccessoryKeys: List<String>,
    val lockCombination: Optional<String>,
    val unlockCode: Optional<String>,
    val dryRun: Boolean
) : Mutation<CancellationDropoffMutation.Data> {

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type).selections(
            CancellationDropoffSelections.selections
        ).build()
    }

    override fun adapter(): Adapter<Data> = CancelDropoffAdapter.obj()

    override fun id(): String = "8de595cea8fdf0092479cf547297acda586d2f8d5b9ee0eef250a9c3341a5031"

    override fun document(): String = "mutation CancellationDropoff(\$address: String!, \$stationId: ID, \$latitude: Float!, \$longitude: Float!, \$photoUrl: String!, \$checkedDropoffAccessoryKeys: [String!]!, \$lockCombination: String, \$unlockCode: String, \$dryRun: Boolean!) { cancellationDropoff(input: { address: \$address stationId: \$stationId dryRun: \$dryRun latitude: \$latitude longitude: \$longitude photoUrl: \$photoUrl lockCombination: \$lockCombination unlockCode: \$unlockCode checkedDropoffAccessoryKeys: \$checkedDropoffAccessoryKeys } ) { success error } }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The adapter receives this instance, whose nine properties supply the nine variables
        // declared in document(). The names it writes must match those declarations.
        CheckInInputAdapter.write(writer, customScalarAdapters, this)
    }

    override fun name(): String = "CancellationDropoff"

    data class Data(
        val cancellationDropoff: CancellationDropoff
    ) : Mutation.Data {

        data class CancellationDropoff(
            val success: Boolean,
            val error: CancellationDropoffError?
        )
    }
}

/*
 * Defines the mutation that schedules a repair booking at an address, with optional coordinates,
 * slot and photos and a free-form JSON payload. AddressInputAdapter writes the constructor values
 * as variables, and the document gathers them into one input object.
 * RepairBookingScheduleDataAdapter reads the created booking back into Data, including its time
 * window, status and any failure reason.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.api.RepairBookingFailureReason
import app.api.RepairBookingStatus
import app.graphql.RepairBookingScheduleSelections
import app.graphql.adapter.AddressInputAdapter
import app.graphql.adapter.RepairBookingScheduleDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

/**
 * Optional fields use Apollo's Optional, where Absent leaves the variable out and Present carries
 * a non-null value. Because Optional is not used for address and payload, they must be written
 * every time, matching String! and AWSJSON! in the document.
 */
data class ScheduleRepairBookingMutation(
    val address: String,
    val latitude: Optional<Double>,
    val longitude: Optional<Double>,
    val repairSlotId: Optional<String>,
    val payload: Any, // AWSJSON!
    val photoUrls: Optional<List<String>>
) : Mutation<ScheduleRepairBookingMutation.Data> {

    override fun name(): String = "ScheduleRepairBooking"
    override fun id(): String = "ce29f4a9abaf71469180fae08b3bdf8123596ad154c0ccb509859d706783cdb7"
    override fun document(): String =
        "mutation ScheduleRepairBooking(\$address: String!, \$latitude: Float, \$longitude: Float, \$repairSlotId: ID, \$payload: AWSJSON!, \$photoUrls: [String!]) { repairBookingSchedule(input: { address: \$address latitude: \$latitude longitude: \$longitude repairslotId: \$repairSlotId payload: \$payload photoUrls: \$photoUrls } ) { address addressLatLon { latitude longitude } id end start payload status failureReason } }"

    override fun adapter(): Adapter<Data> = RepairBookingScheduleDataAdapter.obj()
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = MutationType.type)
            .selections(RepairBookingScheduleSelections.repairBookingScheduleFields).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        AddressInputAdapter.writeAddress(writer, customScalarAdapters, this)

    /**
     * status is always set, whereas failureReason and addressLatLon may be null. When
     * addressLatLon is present, both of its coordinates are non-null. payload is typed Any, as on
     * the input side, so the adapter decides its runtime type.
     */
    data class Data(val repairBookingSchedule: RepairBookingSchedule) : Mutation.Data {
        data class RepairBookingSchedule(
            val address: String,
            val addressLatLon: AddressLatLon?,
            val id: String,
            val end: ZonedDateTime,
            val start: ZonedDateTime,
            val payload: Any,
            val status: RepairBookingStatus,
            val failureReason: RepairBookingFailureReason?
        ) {

            data class AddressLatLon(
                val latitude: Double,
                val longitude: Double
            )
        }
    }
}

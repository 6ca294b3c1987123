/*
 * A repair booking's id, status and address, with optional coordinates, end time and failure
 * reason.
 */
package co.velratix.rider.fragment

import java.time.ZonedDateTime

import app.api.RepairBookingFailureReason
import app.api.RepairBookingStatus

public interface CoreRepairBookingFields {

    val address: String

    /**
     * May be null, while the address text is always given.
     */
    val addressLatLon: AddressLatLon?

    val end: ZonedDateTime?

    val failureReason: RepairBookingFailureReason?

    val id: String

    val status: RepairBookingStatus

    public interface AddressLatLon {

        val latitude: Double

        val longitude: Double
    }
}

package app.sample

import app.graphql2.VehicleQuery.Data2.EmopedVehicle
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** Placeholder values the screens draw (shimmering) while the real data is loading. */
object SampleData {
    val sampleRideInfo = EmopedVehicle.License(
        insuranceCompany = "Sample Insurance Co.",
        plate = "AB 123 CD",
        validUntil = ZonedDateTime.of(2030, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC),
    )
}

package app.graphql3

import com.apollographql.apollo3.api.Optional

/** The schema input ProvisionBikeInput; absent fields are left out of the request (VehicleInputAdapter). */
data class ProvisionBikeInput(
    val connectivity: Optional<BikeConnectivity?> = Optional.Absent,
    val model: Optional<BikeModel?> = Optional.Absent,
    val workshopId: Optional<String?> = Optional.Absent,
)

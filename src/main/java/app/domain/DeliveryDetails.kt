/*
 * Holds one delivery's data as an immutable value: timing, address and position, status, vehicle
 * model, and optional pickup window, station, tracking link and onboarding video.
 */
package app.domain

import app.api.BikeModel
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.graphql2.VehicleDeliveryQuery
import java.time.ZonedDateTime

/**
 * Being a data class, equals and copy cover all fifteen fields.
 */
data class DeliveryDetails(
    val id: String,
    val status: DeliveryStatus,
    val address: String,
    val latLon: DeliveryLatLon?,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
    val deliveryReason: DeliveryReason,
    val trackingUrl: String?,
    val modelName: String,
    val model: BikeModel,
    val comment: String,
    val pickupWindow: PickupWindow?,
    val station: VehicleDeliveryQuery.Data.VehicleDelivery.Station?,
    val deliveryOnboardingVideo: Video?,
    val customerHasBattery: Boolean,
)

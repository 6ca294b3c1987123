/*
 * Lists the fields read for a vehicle delivery: status, reason, bike model, address with optional
 * coordinates, start and end times, and an optional pickup window, onboarding video and station.
 * Its nested Station narrows the shared Station fragment, so delivery code gets typed locations
 * while the object stays usable wherever the shared type is expected.
 */
package co.velratix.rider.fragment

import app.api.BikeModel
import app.api.DeliveryReason
import app.api.DeliveryStatus
import java.time.ZonedDateTime

public interface CoreVehicleDeliveryFields {
  public val id: String

  public val comment: String

  public val status: DeliveryStatus

  public val model: BikeModel

  public val modelName: String

  public val onfleet_trackingurl: String?

  public val address: String

  /**
   * Nullable, so callers must handle an address that comes without coordinates.
   */
  public val addressLatLon: AddressLatLon?

  public val reason: DeliveryReason

  public val start: ZonedDateTime

  public val end: ZonedDateTime

  public val customerHasBattery: Boolean

  public val onboardingVideo: OnboardingVideo?

  public val station: Station?

  public val pickupWindow: PickupWindow?

  public interface AddressLatLon {
    public val latitude: Double

    public val longitude: Double
  }

  public interface OnboardingVideo {
    public val videoUrl: String

    public val placeholderUrl: String
  }

  /**
   * Narrows the shared Station so that location uses this file's Location type; the object still
   * satisfies co.velratix.rider.fragment.Station.
   */
  public interface Station : co.velratix.rider.fragment.Station {
    override val id: String

    /**
     * Covariant override: the shared Station declares the shared Location, and this narrower type
     * still satisfies it.
     */
    override val location: Station.Location

    override val photosUrl: List<String>

    public val __typename: String

    public interface Location : co.velratix.rider.fragment.Station.Location {
      override val __typename: String

      public companion object {
        public fun Station.Location.asApproximateStationLocation(): ApproximateStationLocationLocation?
            = this as? ApproximateStationLocationLocation

        public fun Station.Location.asPreciseStationLocation(): PreciseStationLocationLocation? = this
            as? PreciseStationLocationLocation
      }
    }

    /**
     * Implements both this file's Location and the shared approximate subtype, so this file's
     * helper and the shared asApproximateStationLocation both succeed on the same object.
     */
    public interface ApproximateStationLocationLocation : Location,
        co.velratix.rider.fragment.Station.ApproximateStationLocationLocation {
      override val name: String

      override val latitude: Double

      override val longitude: Double

      override val __typename: String
    }

    public interface PreciseStationLocationLocation : Location,
        co.velratix.rider.fragment.Station.PreciseStationLocationLocation {
      override val addressLine1: String

      override val addressLine2: String

      override val latitude: Double

      override val longitude: Double

      override val __typename: String
    }

    public companion object {
      /**
       * Returns the same object typed as the shared Station; no copy is made, so code written for
       * that type accepts it directly.
       */
      public fun Station.station(): co.velratix.rider.fragment.Station = this
    }
  }

  public interface PickupWindow {
    public val start: ZonedDateTime

    public val end: ZonedDateTime
  }
}

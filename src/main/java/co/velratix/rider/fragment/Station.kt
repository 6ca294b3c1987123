/*
 * Shared station shape: an id, photo URLs and a location that is either approximate (a name plus
 * coordinates) or precise (two address lines plus coordinates). Latitude and longitude sit only on
 * the two subtypes, not on Location, so callers must narrow with the helpers, which return null on
 * a mismatch.
 */
package co.velratix.rider.fragment

public interface Station {
  public val id: String

  public val location: Location

  public val photosUrl: List<String>

  public interface Location {
    public val __typename: String

    public companion object {
      public fun Location.asApproximateStationLocation(): ApproximateStationLocationLocation? = this
          as? ApproximateStationLocationLocation

      public fun Location.asPreciseStationLocation(): PreciseStationLocationLocation? = this as?
          PreciseStationLocationLocation
    }
  }

  public interface ApproximateStationLocationLocation : Location {
    public val name: String

    public val latitude: Double

    public val longitude: Double

    override val __typename: String
  }

  public interface PreciseStationLocationLocation : Location {
    public val addressLine1: String

    public val addressLine2: String

    public val latitude: Double

    public val longitude: Double

    override val __typename: String
  }
}

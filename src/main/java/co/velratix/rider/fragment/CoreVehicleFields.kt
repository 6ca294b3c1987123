/*
 * Lets callers narrow a vehicle with asBike or asEmoped, each a safe cast returning null when the
 * object is not that subtype.
 */
package co.velratix.rider.fragment

public interface CoreVehicleFields {
  public val __typename: String

  public companion object {
    public fun CoreVehicleFields.asBike(): BikeCoreVehicleFields? = this as? BikeCoreVehicleFields

    public fun CoreVehicleFields.asEmoped(): EmopedCoreVehicleFields? = this as?
        EmopedCoreVehicleFields
  }
}

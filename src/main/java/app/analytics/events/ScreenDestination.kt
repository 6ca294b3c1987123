/*
 * Closed set of screens used as analytics context, each fixing a screen label and an optional
 * sub-screen label. Fixed screens are objects with no sub-screen. The data classes take a
 * sub-screen either from a nested enum's raw value or, for TelriMex and ColorCode, from a free
 * string. toProperties turns a destination into event properties.
 */
package app.analytics.events

/**
 * screen and subScreen are fixed at construction and are the only values toProperties reads.
 */
sealed class ScreenDestination(
  val screen: String,
  val subScreen: String?,
) {
  object BikeConnectionTroubleshooting : ScreenDestination(
    screen = "Bike Connection Troubleshooting",
    subScreen = null,
  )

  data class Cancellation(
    val cancellationSubScreen: CancellationSubScreen,
  ) : ScreenDestination(screen = "Cancellation", subScreen = cancellationSubScreen.rawValue)

  /**
   * Reports the screen label Claim vehicle with a caller-supplied sub-screen string.
   */
  data class TelriMex(val subScreenName: String) : ScreenDestination(
    screen = "Claim vehicle",
    subScreen = subScreenName,
  )

  object Concierge : ScreenDestination(
    screen = "Concierge",
    subScreen = null,
  )

  object DropOff : ScreenDestination(
    screen = "Drop Off",
    subScreen = null,
  )

  /**
   * With the default null, no sub_screen is reported.
   */
  data class ColorCode(
    val colorCodeSubScreen: String? = null,
  ) : ScreenDestination(screen = "Color Code", subScreen = colorCodeSubScreen)

  object IdVerification : ScreenDestination(
    screen = "ID Verification",
    subScreen = null,
  )

  object Inactive : ScreenDestination(
    screen = "Inactive",
    subScreen = null,
  )

  data class Login(val loginSubScreen: LoginSubScreen) : ScreenDestination(
    screen = "Login",
    subScreen = loginSubScreen.rawValue,
  )

  object More : ScreenDestination(
    screen = "More",
    subScreen = null,
  )

  object PersonalDetails : ScreenDestination(
    screen = "Personal Details",
    subScreen = null,
  )

  data class RepairBooking(val repairBookingSubScreen: RepairBookingSubScreen) : ScreenDestination(
    screen = "Repair Booking",
    subScreen = repairBookingSubScreen.rawValue,
  )

  object Subscription : ScreenDestination(
    screen = "Subscription",
    subScreen = null,
  )

  object SupportCenter : ScreenDestination(
    screen = "Support Center",
    subScreen = null,
  )

  /**
   * Home(HomeSubScreen.Concierge) reports screen Home with sub_screen Concierge, distinct from the
   * Concierge object, which reports screen Concierge alone.
   */
  data class Home(
    val homeSubScreen: HomeSubScreen? = null,
  ) : ScreenDestination(screen = "Home", subScreen = homeSubScreen?.rawValue)

  data class Warmup(
    val warmupSubScreen: WarmupSubScreen,
  ) : ScreenDestination(screen = "Warmup", subScreen = warmupSubScreen.rawValue)

  /**
   * Enum raw values are sent verbatim as sub_screen, so renaming a constant leaves reports
   * unchanged while editing a raw string changes them.
   */
  enum class CancellationSubScreen(val rawValue: String) {
    Survey("Survey"),
    Offers("Offers"),
    Pause("Pause"),
    Summary("Summary"),
  }

  enum class RepairBookingSubScreen(val rawValue: String) {
    HowInFieldRepairsWork("How In-Field Repairs Work"),
    Checklist("Checklist"),
    LockBike("Lock Bike"),
    CombinationLock("Combination Lock"),
    SelfServeFix("Self Serve Fix"),
    Symptoms("Symptoms"),
    Details("Details"),
    HowExchangesWork("How Exchanges Work"),
    ScheduleExchange("ScheduleExchange"),
    Camera("Camera"),
    PickLocation("Pick Location"),
    Confirmation("Confirmation"),
    RepairTypeUnavailable("Repair Type Unavailable"),
    RepairBookingUnavailable("Repair Booking Unavailable"),
    TakePhoto("Take Photo"),
    Comment("Comment");

    companion object {}
  }

  enum class HomeSubScreen(val rawValue: String) {
    Concierge("Concierge"),
    VehicleExchange("Vehicle Exchange"),
    VehicleNotFound("Vehicle Not Found"),
    NoVehicleAvailable("No Vehicle Available"),
    RepairBooked("Repair Booked"),
    BookNewDelivery("Book New Delivery");

    companion object {}
  }

  enum class LoginSubScreen(val rawValue: String) {
    Phone("Phone"),
    Email("Email"),
    Code("Code");

    companion object {}
  }

  enum class WarmupSubScreen(val rawValue: String) {
    Welcome("Welcome"),
    DeliveryOverview("DeliveryOverview"),
    DeliveryDetails("DeliveryDetails"),
    LockYourBikeOverview("LockYourBikeOverview"),
    LockYourBikeDetails("LockYourBikeDetails"),
    LocationPermission("LocationPermission"),
    BluetoothPermission("BluetoothPermission"),
    RebookDelivery("RebookDelivery"),
    StationWalkthrough("StationWalkthrough"),
  }

  /**
   * listOfNotNull drops the sub_screen pair when subScreen is null, so
   * Cancellation(CancellationSubScreen.Offers) gives screen Cancellation and sub_screen Offers
   * while More gives only screen More. An empty string is not null and is still sent.
   */
  fun toProperties(): Map<String, Any> = listOfNotNull(
    "screen" to screen,
    subScreen?.let { "sub_screen" to it },
  ).toMap()
}

/*
 * Translates the API's Icon enum into the app's own IconType so screens draw from one icon set. A
 * single exhaustive when does the work, with one branch per constant.
 */
package app.domain

import app.api.Icon

/**
 * The when is used as an expression over an enum, so it must cover every Icon constant. Adding a
 * constant to Icon stops compilation here until a branch is added. Most branches map to the
 * IconType of the same name.
 */
internal fun Icon.toFeature() =
    when (this) {
        Icon.BATTERY_KEYS -> IconType.BATTERY_KEYS
        Icon.BATTERY_CHARGED -> IconType.BATTERY_CHARGED
        Icon.CHILD_SEAT -> IconType.CHILD_SEAT
        Icon.BIKE_ELECTRIC -> IconType.BIKE_ELECTRIC
        Icon.WARNING -> IconType.WARNING
        Icon.GPS_TRACKING -> IconType.GPS_TRACKING
        // REPAIR is reached from both REPAIR and UNKNOWN__, so the mapping cannot be reversed to
        // recover the source icon.
        Icon.REPAIR -> IconType.REPAIR
        Icon.BRAKES -> IconType.BRAKES
        Icon.LOCK -> IconType.LOCK
        Icon.BATTERY_CHARGING -> IconType.BATTERY_CHARGING
        Icon.BOOST -> IconType.BOOST
        Icon.LIGHT_ON -> IconType.LIGHT_ON
        Icon.ACCESSORIES -> IconType.ACCESSORIES
        Icon.MOVING_WHEELS -> IconType.MOVING_WHEELS
        Icon.BIKE -> IconType.BIKE
        Icon.BEST_PRACTICES_SHIELD -> IconType.BEST_PRACTICES_SHIELD
        Icon.ACCESSORIES_BAG -> IconType.ACCESSORIES_BAG
        Icon.THEFT -> IconType.THEFT
        Icon.ARTICLE -> IconType.ARTICLE
        Icon.KICKSTAND -> IconType.KICKSTAND
        Icon.MOPED_STARTING -> IconType.MOPED_STARTING
        Icon.MOPED_COVER -> IconType.MOPED_COVER
        Icon.MOPED_ERROR_CODE -> IconType.MOPED_ERROR_CODE
        Icon.MOPED_HANDLEBAR -> IconType.MOPED_HANDLEBAR
        Icon.MOPED_MIRRORS -> IconType.MOPED_MIRRORS
        Icon.MOPED_PARKING -> IconType.MOPED_PARKING
        Icon.MOPED_READY -> IconType.MOPED_READY
        Icon.MOPED_SEAT -> IconType.MOPED_SEAT
        Icon.MOPED_WHEELS -> IconType.MOPED_WHEELS
        Icon.PHONE_RETRO -> IconType.PHONE_RETRO
        Icon.VEHICLE_EXCHANGE -> IconType.VEHICLE_EXCHANGE
        // This is the one renamed branch: EMOPED maps to IconType.MOPED, not to a same-named
        // constant.
        Icon.EMOPED -> IconType.MOPED
        Icon.CREDIT_CARD -> IconType.CREDIT_CARD
        Icon.SUBSCRIPTION -> IconType.SUBSCRIPTION
        Icon.MOUNTED_PHONE_LANDSCAPE -> IconType.MOUNTED_PHONE_LANDSCAPE
        Icon.MOUNTED_PHONE_PORTRAIT -> IconType.MOUNTED_PHONE_PORTRAIT
        Icon.PHONE -> IconType.PHONE
        Icon.USER -> IconType.USER
        Icon.CHAT -> IconType.CHAT
        Icon.BIKE_NO_ACCESS -> IconType.BIKE_NO_ACCESS
        Icon.HOME -> IconType.HOME
        // Unknown icons fall back to the repair icon.
        Icon.UNKNOWN__ -> IconType.REPAIR
    }

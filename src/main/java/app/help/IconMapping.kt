/*
 * Maps icon identifiers from two enums, app.domain IconType and app.api Icon, to drawable resource
 * IDs. The two functions are independent but map every constant they share to the same drawable.
 * Icon differs only by carrying UNKNOWN__ and naming the moped constant EMOPED where IconType uses
 * MOPED, so a change to one table usually needs the same change in the other.
 */
package app.help

import app.R
import app.api.Icon
import app.domain.IconType

/**
 * Because the when has no else branch, adding a constant to IconType stops compilation until it is
 * given a drawable here, so no value can reach the UI without an icon.
 */
fun IconType.toIconRes(): Int {
    return when(this) {
        IconType.REPAIR -> R.drawable.ic_repair_32
        IconType.BRAKES -> R.drawable.ic_bike_brakes_32
        IconType.LOCK -> R.drawable.ic_bike_lock_32
        IconType.BATTERY_CHARGING -> R.drawable.ic_battery_charging_32
        IconType.BOOST -> R.drawable.ic_bike_boost_32
        IconType.MOUNTED_PHONE_LANDSCAPE -> R.drawable.ic_phone_lock_in_90_32
        IconType.LIGHT_ON -> R.drawable.ic_bike_light_on_32
        IconType.ACCESSORIES -> R.drawable.ic_accessories_32
        IconType.MOVING_WHEELS -> R.drawable.ic_movement_32
        IconType.BIKE -> R.drawable.ic_bike_32
        // Portrait-mounted phone reuses the plain ic_phone drawable, the same one PHONE maps to
        // below.
        IconType.MOUNTED_PHONE_PORTRAIT -> R.drawable.ic_phone
        IconType.BEST_PRACTICES_SHIELD -> R.drawable.ic_shield_32
        // The bag variant shares the generic accessories drawable with ACCESSORIES.
        IconType.ACCESSORIES_BAG -> R.drawable.ic_accessories_32
        IconType.THEFT -> R.drawable.ic_theft_32
        IconType.ARTICLE -> R.drawable.ic_article_32
        IconType.KICKSTAND -> R.drawable.ic_bike_kickstand_32
        IconType.MOPED_STARTING -> R.drawable.ic_moped_starting_32
        IconType.MOPED_COVER -> R.drawable.ic_moped_cover_32
        IconType.MOPED_ERROR_CODE -> R.drawable.ic_moped_error_code_32
        IconType.MOPED_HANDLEBAR -> R.drawable.ic_moped_handlebar_32
        IconType.MOPED_MIRRORS -> R.drawable.ic_moped_mirrors_32
        IconType.MOPED_PARKING -> R.drawable.ic_moped_parking_32
        IconType.MOPED_READY -> R.drawable.ic_moped_ready_32
        IconType.MOPED_SEAT -> R.drawable.ic_moped_seat_32
        IconType.MOPED_WHEELS -> R.drawable.ic_moped_wheels_32
        IconType.PHONE_RETRO -> R.drawable.ic_phone_retro_32
        IconType.VEHICLE_EXCHANGE -> R.drawable.ic_vehicle_exchange_32
        // MOPED maps to the e-moped drawable, matching Icon.EMOPED in the legacy table.
        IconType.MOPED -> R.drawable.ic_emoped_32
        IconType.SUBSCRIPTION -> R.drawable.ic_subscription_32
        IconType.CREDIT_CARD -> R.drawable.ic_credit_card
        IconType.BATTERY_KEYS -> R.drawable.ic_battery_keys
        IconType.BATTERY_CHARGED -> R.drawable.ic_battery_charged
        IconType.BIKE_ELECTRIC -> R.drawable.ic_bike_electric
        IconType.WARNING -> R.drawable.ic_warning_32
        IconType.GPS_TRACKING -> R.drawable.ic_gps_tracker
        IconType.CHILD_SEAT -> R.drawable.ic_child_seat
        IconType.CHAT -> R.drawable.ic_chat
        IconType.PHONE -> R.drawable.ic_phone
        IconType.USER -> R.drawable.ic_user
        IconType.BIKE_NO_ACCESS -> R.drawable.ic_bike_no_access_32
        IconType.HOME -> R.drawable.ic_home
    }
}

/**
 * Same table as toIconRes for the API enum; its when also has no else, so a new Icon constant must
 * be mapped here before the code compiles.
 */
fun Icon.toLegacyIconRes(): Int {
    return when(this) {
        Icon.REPAIR -> R.drawable.ic_repair_32
        Icon.BRAKES -> R.drawable.ic_bike_brakes_32
        Icon.LOCK -> R.drawable.ic_bike_lock_32
        Icon.BATTERY_CHARGING -> R.drawable.ic_battery_charging_32
        Icon.BOOST -> R.drawable.ic_bike_boost_32
        Icon.MOUNTED_PHONE_LANDSCAPE -> R.drawable.ic_phone_lock_in_90_32
        Icon.LIGHT_ON -> R.drawable.ic_bike_light_on_32
        Icon.ACCESSORIES -> R.drawable.ic_accessories_32
        Icon.MOVING_WHEELS -> R.drawable.ic_movement_32
        Icon.BIKE -> R.drawable.ic_bike_32
        Icon.MOUNTED_PHONE_PORTRAIT -> R.drawable.ic_phone
        Icon.BEST_PRACTICES_SHIELD -> R.drawable.ic_shield_32
        Icon.ACCESSORIES_BAG -> R.drawable.ic_accessories_32
        Icon.THEFT -> R.drawable.ic_theft_32
        Icon.ARTICLE -> R.drawable.ic_article_32
        Icon.KICKSTAND -> R.drawable.ic_bike_kickstand_32
        Icon.MOPED_STARTING -> R.drawable.ic_moped_starting_32
        Icon.MOPED_COVER -> R.drawable.ic_moped_cover_32
        Icon.MOPED_ERROR_CODE -> R.drawable.ic_moped_error_code_32
        Icon.MOPED_HANDLEBAR -> R.drawable.ic_moped_handlebar_32
        Icon.MOPED_MIRRORS -> R.drawable.ic_moped_mirrors_32
        Icon.MOPED_PARKING -> R.drawable.ic_moped_parking_32
        Icon.MOPED_READY -> R.drawable.ic_moped_ready_32
        Icon.MOPED_SEAT -> R.drawable.ic_moped_seat_32
        Icon.MOPED_WHEELS -> R.drawable.ic_moped_wheels_32
        Icon.PHONE_RETRO -> R.drawable.ic_phone_retro_32
        Icon.VEHICLE_EXCHANGE -> R.drawable.ic_vehicle_exchange_32
        // UNKNOWN__ has no matching picture and falls back to the repair drawable, so unrecognised
        // API values still render an icon.
        Icon.UNKNOWN__ -> R.drawable.ic_repair_32
        // EMOPED is this enum's name for what IconType calls MOPED.
        Icon.EMOPED -> R.drawable.ic_emoped_32
        Icon.SUBSCRIPTION -> R.drawable.ic_subscription_32
        Icon.CREDIT_CARD -> R.drawable.ic_credit_card
        Icon.BATTERY_KEYS -> R.drawable.ic_battery_keys
        Icon.BATTERY_CHARGED -> R.drawable.ic_battery_charged
        Icon.BIKE_ELECTRIC -> R.drawable.ic_bike_electric
        Icon.WARNING -> R.drawable.ic_warning_32
        Icon.GPS_TRACKING -> R.drawable.ic_gps_tracker
        Icon.CHILD_SEAT -> R.drawable.ic_child_seat
        Icon.CHAT -> R.drawable.ic_chat
        Icon.PHONE -> R.drawable.ic_phone
        Icon.USER -> R.drawable.ic_user
        Icon.BIKE_NO_ACCESS -> R.drawable.ic_bike_no_access_32
        Icon.HOME -> R.drawable.ic_home
    }
}

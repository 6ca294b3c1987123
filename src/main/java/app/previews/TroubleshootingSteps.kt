/*
 * Lays out the connection troubleshooting checklist. TroubleshootingSteps shows a subtitle, then
 * fixed bike and phone steps plus two optional steps that the config turns on, and ends with a
 * contact button. ManualLinkContent draws a step text in which only the highlighted part reacts to
 * taps: the tap offset is checked against where that part sits in the full text.
 */
package app.previews

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import app.connection.ConnectionTroubleshooting.ConnectionTroubleshootingConfig
import app.ui.coloredClickableText
import co.velratix.rider.R
import textformat.buildHighlightedString

/** The steps a rider tries when the app can't reach the bike: first at the bike, then on the phone. */
@Composable
fun TroubleshootingSteps(
    connectionConfig: ConnectionTroubleshootingConfig,
    onRetry: () -> Unit,
    onManualUnlock: () -> Unit,
    onBatteryHelp: () -> Unit,
    onContactUs: () -> Unit,
) {
    // Each step is passed its section's title id. The first steps, up to the manual unlock, use
    // the bike section and the rest use the phone section.
    val bike = R.string.concierge_connection_troubleshooting_section_1_title
    val phone = R.string.concierge_connection_troubleshooting_section_2_title
    Text(text = stringResource(R.string.concierge_connection_troubleshooting_subtitle))
    MessageText(bike, stringResource(R.string.concierge_connection_troubleshooting_close_enough))
    MessageText(bike, stringResource(R.string.concierge_connection_troubleshooting_charge_bike))
    MessageText(bike, stringResource(R.string.concierge_connection_troubleshooting_restart_bike))
    // Only configs that allow a manual unlock show this step, and its link runs onManualUnlock.
    if (connectionConfig.manualUnlock) {
        LinkedTextBlock(
            bike,
            stringResource(R.string.concierge_connection_troubleshooting_manually_unlock),
            stringResource(R.string.concierge_connection_troubleshooting_manually_unlock_highlight),
            onManualUnlock,
        )
    }
    MessageText(phone, stringResource(R.string.concierge_connection_troubleshooting_toggle_bluetooth))
    // The location services step appears only when the config asks for it.
    if (connectionConfig.locationServices) {
        MessageText(phone, stringResource(R.string.concierge_connection_troubleshooting_location_services))
    }
    MessageText(phone, stringResource(R.string.concierge_connection_troubleshooting_disconnect_other_devices))
    MessageText(phone, stringResource(R.string.concierge_connection_troubleshooting_another_phone))
    MessageText(phone, stringResource(R.string.concierge_connection_troubleshooting_restart_your_phone))
    MessageText(phone, stringResource(R.string.concierge_connection_troubleshooting_right_account))
    LinkedTextBlock(
        phone,
        stringResource(R.string.concierge_connection_troubleshooting_battery_optimizations),
        stringResource(R.string.concierge_connection_troubleshooting_battery_optimizations_highlight),
        onBatteryHelp,
    )
    // Tapping the highlighted part of the latest-version step runs onRetry.
    LinkedTextBlock(
        phone,
        stringResource(R.string.concierge_connection_troubleshooting_latest_version),
        stringResource(R.string.concierge_connection_troubleshooting_latest_version_highlight),
        onRetry,
    )
    // The last element is a text button that runs onContactUs.
    TextButton(onClick = onContactUs) {
        Text(text = stringResource(R.string.concierge_connection_troubleshooting_contact_us_prompt))
    }
}

/** [fullString] with [clickableSection] underlined; only a tap on that section runs [onClick]. */
@Composable
fun ManualLinkContent(fullString: String, clickableSection: String, onClick: () -> Unit) {
    // This is the first occurrence of clickableSection, or -1 when it is absent, which leaves the
    // whole text unclickable. For example, fullString "Open settings now" with clickableSection
    // "settings" gives start 5, so taps at offsets 5 through 12 run onClick.
    val start = fullString.indexOf(clickableSection)
    coloredClickableText(
        text = buildHighlightedString(fullString, SpanStyle(textDecoration = TextDecoration.Underline), clickableSection),
        style = LocalTextStyle.current,
        color = LocalContentColor.current,
        onClick = { offset -> if (start >= 0 && offset in start until start + clickableSection.length) onClick() },
    )
}

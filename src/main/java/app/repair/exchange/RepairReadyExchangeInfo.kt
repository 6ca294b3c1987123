package app.repair.exchange

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.actions.RideStoreActions
import app.analytics3.rememberRideStore
import app.help.BackHandler
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.riderColorsFromLocal
import app.resources.DrawableResources
import app.resources2.StringResources
import app.repair.exchange.ExchangeInfoStrings as CompositionHelpers
import app.ui.ScaffoldWithTopBar
import app.ui.textActionButton

/**
 * Exchange information screen shown after a device exchange
 *
 * Displays information about device differences (battery key, frame lock, connectivity, features)
 * with confirm action.
 *
 * **Screen sections:**
 * 1. **Battery key** - shows battery key attached
 * 2. **Frame lock** - shows uLock info
 * 3. **Connectivity** - shows connectivity HMI info
 * 4. **New features** - shows new app features
 *
 * Only sections with true condition flags are displayed.
 */
object RepairReadyExchangeInfo {
    /**
     * Exchange summary screen with all relevant sections
     *
     * **Layout:**
     * - Confirm button in top bar
     * - Intro paragraph describing exchange
     * - Conditional sections based on exchange differences
     * - Each section has icon, title, and description
     *
     * @param onConfirm Called when user confirms viewing exchange info
     * @param address Formatted exchanged device address for intro text
     * @param showBatteryKey Show battery key section
     * @param showFrameLock Show frame lock to uLock section
     * @param showConnectivity Show connectivity HMI section
     * @param showNewFeatures Show new features in app section
     */
    @Composable
    fun ReadyExchangeContent(onConfirm: () -> Unit, address: String, showBatteryKey: Boolean, showFrameLock: Boolean, showConnectivity: Boolean, showNewFeatures: Boolean) {
        ScaffoldWithTopBar(title = {}, onNavigateUp = null, actions = {
            ConfirmButton(onConfirm)
            }, content = @Composable { padding ->
                Column(modifier = Modifier.fillMaxWidth().padding(top = padding.calculateTopPadding()).verticalScroll(rememberScrollState()), horizontalAlignment =
                Alignment.Start, verticalArrangement = Arrangement.Top) {
                    // The exchanged device address fills the single format argument of the intro
                    // string.
                    Text(text = CompositionHelpers.stringResourceWithArgs(StringResources.repair_ready_exchange_info_intro, arrayOf(address)), color =
                    riderColorsFromLocal().textColor, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(horizontal = SpacingMedium))
                    Spacer(modifier = Modifier.height(SpacingL))
                    // Only the flagged sections are emitted, so the intro stands above between one
                    // and four rows. The caller has already skipped the screen when none apply.
                    ExchangeInfoSections(showBatteryKey, showFrameLock, showConnectivity, showNewFeatures)
                    // The bottom scaffold padding is added as a spacer inside the scrolling column
                    // rather than as a modifier. This lets the last section scroll clear of the
                    // bottom inset instead of being clipped by it.
                    Spacer(modifier = Modifier.height(padding.calculateBottomPadding()))
                }
            })
    }

    /**
     * Entry point composable
     *
     * Obtains the ride store and displays the Ready Exchange screen. If no section
     * applies (all flags false), immediately calls onConfirm to skip this screen.
     *
     * @param onConfirm Called when user taps confirm button, after the store is notified
     * @param onBack Called when user presses back button, after the store is notified
     * @param address The formatted address of the exchanged device
     * @param showBatteryKey Whether to show battery key section
     * @param showFrameLock Whether to show frame lock to uLock section
     * @param showConnectivity Whether to show connectivity HMI section
     * @param showNewFeatures Whether to show new features in app section
     */
    @Composable
    fun ConfirmScreen(onConfirm: () -> Unit, onBack: () -> Unit, address: String, showBatteryKey: Boolean, showFrameLock: Boolean, showConnectivity: Boolean, showNewFeatures: Boolean) {
        // With every flag false no section would show, so the screen is skipped by confirming at
        // once. The store is then never obtained and ShowBleUi is never dispatched from here.
        if (!showBatteryKey && !showFrameLock && !showConnectivity && !showNewFeatures) {
            onConfirm()
        } else {
            // The lambda passed to rememberRideStore receives the store and dispatches ShowBleUi.
            // It is reached only when at least one section will be shown.
            val store = rememberRideStore { it.track(RideStoreActions.ShowBleUi) }
            (BackHandler { store.track(RideStoreActions.HideBleUi); onBack() })
            // The confirm button is wrapped so that the store dispatch always runs before the
            // caller's onConfirm. Keep this order in step with the back handler.
            ReadyExchangeContent(onConfirm =
            {
                store.track(RideStoreActions.HideBleUi)
                onConfirm()
            }

                , address = address, showBatteryKey = showBatteryKey, showFrameLock = showFrameLock, showConnectivity = showConnectivity, showNewFeatures = showNewFeatures)
        }
    }

    /**
     * Reusable exchange information row component
     *
     * Displays a single information item with:
     * - Image (32x32)
     * - Title (titleMedium typography)
     * - Description (bodyMedium typography)
     *
     * @param icon The header image to display
     * @param contentDescription Accessibility description for screen readers
     * @param title Section title text
     * @param description Detailed description text describing the change
     */
    @Composable
    fun ExchangeInfoRow(icon: Painter, contentDescription: String, title: String, description: String) {
        // Top alignment keeps the icon level with the title when the description wraps onto
        // several lines.
        Row(modifier = Modifier.padding(horizontal = SpacingMedium), verticalAlignment =
        Alignment.Top) {
            // The icon is drawn at a fixed 32dp whatever the painter's intrinsic size.
            Image(painter = icon, contentDescription = contentDescription, modifier = Modifier.size(32.dp))
            Spacer(modifier = Modifier.width(SpacingM))
            // fillMaxWidth takes only the width left after the icon and spacer, so long titles and
            // descriptions wrap instead of running past the row.
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment
                .Start, verticalArrangement = Arrangement.Top) {
                Text(text = title, style = MaterialTheme.typography.titleMedium)
                Text(text = description, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    /**
     * Battery key attached information section
     */
    @Composable
    fun showBatteryKeyAttached() {
        ExchangeInfoRow(icon = painterResource(DrawableResources.ic_repair_battery_key_32), contentDescription = CompositionHelpers.stringResource(StringResources.repair_ready_exchange_info_battery_key_attached_icon_cd), title = CompositionHelpers.stringResource(StringResources.repair_ready_exchange_info_battery_key_attached_title), description = CompositionHelpers.stringResource(StringResources.repair_ready_exchange_info_battery_key_attached_description))
    }

    /**
     * Frame lock to uLock information section
     */
    @Composable
    fun showFrameLockToUlock() {
        ExchangeInfoRow(icon = painterResource(DrawableResources.ic_repair_ulock_32), contentDescription = CompositionHelpers.stringResource(StringResources.repair_ready_exchange_info_lock_icon_cd), title = CompositionHelpers.stringResource(StringResources.repair_ready_exchange_info_frame_lock_to_ulock_title), description = CompositionHelpers.stringResource(StringResources.repair_ready_exchange_info_frame_lock_to_ulock_description))
    }

    /**
     * Connectivity HMI information section
     */
    @Composable
    fun showConnectivityHmi() {
        ExchangeInfoRow(icon = painterResource(DrawableResources.ic_repair_ulock_32), contentDescription = CompositionHelpers.stringResource(StringResources.repair_ready_exchange_info_lock_icon_cd), title = CompositionHelpers.stringResource(StringResources.repair_ready_exchange_info_connectivity_hmi_title), description = CompositionHelpers.stringResource(StringResources.repair_ready_exchange_info_connectivity_hmi_description))
    }

    /**
     * New features in app information section
     */
    @Composable
    fun showNewFeaturesInApp() {
        ExchangeInfoRow(icon = painterResource(DrawableResources.ic_repair_mobile_app_32), contentDescription = CompositionHelpers.stringResource(StringResources.repair_ready_exchange_info_new_features_in_app_icon_cd), title = CompositionHelpers.stringResource(StringResources.repair_ready_exchange_info_new_features_in_app_title), description = CompositionHelpers.stringResource(StringResources.repair_ready_exchange_info_new_features_in_app_description))
    }

    /**
     * Confirm button in top bar
     *
     * Uses standard text action button styling.
     *
     * @param onClick Called when button is pressed
     */
    @Composable
    fun ConfirmButton(onClick: () -> Unit) {
        val text = CompositionHelpers.stringResource(StringResources.repair_ready_exchange_info_confirm_cta)
        // The text comes from a string resource, so the button label follows the device locale.
        textActionButton(text = text, modifier = Modifier, onClick = onClick)
    }

    /**
     * Conditional exchange information sections
     *
     * Shows sections in order when their flags are true:
     * 1. Battery key
     * 2. Frame lock
     * 3. Connectivity
     * 4. New features
     *
     * Each section followed by medium space.
     *
     * @param showBatteryKey Show battery key section
     * @param showFrameLock Show frame lock section
     * @param showConnectivity Show connectivity section
     * @param showNewFeatures Show new features section
     */
    @Composable
    fun ExchangeInfoSections(showBatteryKey: Boolean, showFrameLock: Boolean, showConnectivity: Boolean, showNewFeatures: Boolean) {
        // Sections always appear in this fixed order: battery key, frame lock, connectivity, new
        // features. Each one adds its own trailing SpacingMedium. The last visible section
        // therefore also leaves a gap before the bottom spacer.
        if (showBatteryKey) {
            showBatteryKeyAttached()
            Spacer(modifier = Modifier.height(SpacingMedium))
        }
        if (showFrameLock) {
            showFrameLockToUlock()
            Spacer(modifier = Modifier.height(SpacingMedium))
        }
        if (showConnectivity) {
            showConnectivityHmi()
            Spacer(modifier = Modifier.height(SpacingMedium))
        }
        if (showNewFeatures) {
            showNewFeaturesInApp()
            Spacer(modifier = Modifier.height(SpacingMedium))
        }
    }
}

/*
 * Builds a developer menu as one vertical column of labelled actions grouped under section titles.
 * Navigation actions call the lambdas the caller passes in, while the other actions launch task
 * objects in the view model's viewModelScope. The model's isLoading flow is collected once and
 * shared by the fake-ride and association buttons, which are disabled while it is true. The two
 * share actions follow the same path: gather files, turn each into a content URI through
 * FileProvider with model.fileProviderAuthority, then open a send chooser that grants read access.
 */
package app.alvaren

import android.companion.CompanionDeviceManager
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingXL
import app.help.riderColorsFromLocal
import app.nav.InternalStrings
import app.resources2.StringResources
import app.ride.CsvEventFileFilter
import androidx.compose.ui.res.stringResource
import app.rides.RideUtils
import app.ui.ActionText
import app.ui.DanceLockSlider
import app.ui.SectionTitle
import co.velratix.rider.more.internal.AlvaRenViewModel
import androidx.core.content.FileProvider
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Debug info, feature flags, test case and the two worker runs are passed to the caller through
 * the callbacks; model defaults to the ViewModel of the nearest ViewModelStoreOwner.
 */
@Suppress("LongMethod")
@Composable
fun AlvaRenScreen(
    onDebugInformation: () -> Unit,
    onFeatureFlags: () -> Unit,
    onTestCase: () -> Unit,
    onTriggerMemberSyncWorker: () -> Unit,
    model: AlvaRenViewModel = viewModel(),
    onTriggerMobileConfigurationWorker: () -> Unit,
) {
    // Captured during composition so the click lambdas below can use it for FileProvider URIs,
    // startActivity and Toasts.
    val context = LocalContext.current
    Column {
        Text(
            text = stringResource(StringResources.settings_section_development_settings),
            color = riderColorsFromLocal().secondary,
            modifier = Modifier.padding(start = SpacingXL, top = SpacingM, end = SpacingXL, bottom = SpacingL),
            style = MaterialTheme.typography.titleMedium,
        )
        ActionText(stringResource(InternalStrings.internal_feature_flags), onClick = onFeatureFlags)
        ActionText(stringResource(InternalStrings.internal_test_case), onClick = onTestCase)
        SectionTitle("Debug")
        ActionText(stringResource(InternalStrings.internal_info), onClick = onDebugInformation)
        DanceLockSlider()
        // flushLogs is called before logFiles is read; the URIs are put into a Set, so a file that
        // appears twice is sent once.
        ActionText(
            stringResource(InternalStrings.internal_share_logs),
            onClick = {
                model.flushLogs()
                val logger = model.logger
                val logs = logger.logFiles.map { FileProvider.getUriForFile(context, model.fileProviderAuthority, it) }.toSet()
                if (logs.isEmpty()) {
                    // An empty list only logs a warning: no chooser opens and the user sees no
                    // feedback.
                    logger.warn(null, "No logs to send")
                } else {
                    logger.info("sharing logs $logs")
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND_MULTIPLE
                    // EXTRA_STREAM with ACTION_SEND_MULTIPLE expects an ArrayList of Parcelable,
                    // so the Set is copied into one.
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(logs))
                    intent.type = "text/plain"
                    // Without this flag the receiving app cannot open the FileProvider content
                    // URIs.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(intent, "Share logs to.."))
                }
            },
        )
        DanceLockSlider()
        // The task runs in viewModelScope, so it keeps running across recomposition; the Toast is
        // shown at once, before the task finishes.
        ActionText(
            stringResource(InternalStrings.internal_non_fatal),
            onClick = {
                model.viewModelScope.launch { TriggerDebugNonFatalTask(model).invoke() }
                Toast.makeText(context, "Triggered diagnostics non-fatal", Toast.LENGTH_SHORT).show()
            },
        )
        SectionTitle("Workers")
        ActionText(stringResource(InternalStrings.internal_work_run_member_sync_worker), onClick = onTriggerMemberSyncWorker)
        DanceLockSlider()
        ActionText(stringResource(InternalStrings.internal_work_run_mobile_config_worker), onClick = onTriggerMobileConfigurationWorker)
        DanceLockSlider()
        SectionTitle("Rides")
        // collectAsState recomposes the screen whenever isLoading changes; while it is true, both
        // fake-ride buttons and the association-clearing button are disabled.
        val loading by model.isLoading.asStateFlow().collectAsState()
        ActionText(
            stringResource(InternalStrings.internal_rides_start_short_fake_ride),
            enabled = loading.not(),
            onClick = {
                model.viewModelScope.launch { StartShortDorriVikTask(model).invoke() }
            },
        )
        DanceLockSlider()
        ActionText(
            stringResource(InternalStrings.internal_rides_start_official_fake_ride),
            enabled = loading.not(),
            onClick = {
                model.viewModelScope.launch { StartOfficialDorriVikTask(model).invoke() }
            },
        )
        DanceLockSlider()
        // Lists the rides directory through CsvEventFileFilter(0), then shares the matches as
        // text/csv in the same way logs are shared.
        ActionText(
            stringResource(InternalStrings.internal_share_can_data),
            onClick = {
                val canDataDir = RideUtils.getRidesDirectory(model.appContext)
                val files = canDataDir.listFiles(CsvEventFileFilter(0))
                val canData = (files?.toList() ?: emptyList()).map { FileProvider.getUriForFile(context, model.fileProviderAuthority, it) }.toSet()
                val logger = model.logger
                if (canData.isEmpty()) {
                    logger.warn(null, "No CanData files to send")
                } else {
                    logger.info("sharing CanData $canData")
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND_MULTIPLE
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(canData))
                    intent.type = "text/csv"
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(intent, "Share CanData files to.."))
                }
            },
        )
        DanceLockSlider()
        SectionTitle("IOT")
        ActionText(
            stringResource(InternalStrings.internal_clear_companion_device_associations),
            enabled = loading.not(),
            onClick = {
                val cleared = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The association list is handed to the launched task, but count() is taken
                    // right away, so with two associations the Toast reads "Cleared Associations:
                    // 2" before clearing has finished.
                    model.appContext.getSystemService(CompanionDeviceManager::class.java)?.let { m ->
                        m.associations
                            .also { assoc ->
                                model.viewModelScope.launch {
                                    ClearCompanionDevicesTask(model, assoc).invoke()
                                }
                            }
                            .count()
                    } ?: 0
                } else {
                    0
                }
                val message = "Cleared Associations: $cleared"
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            },
        )
        DanceLockSlider()
        SectionTitle("Cache")
        // Launches ClearCacheAndRestartTask in viewModelScope with no Toast or loading check.
        ActionText(
            stringResource(InternalStrings.internal_clear_cache),
            onClick = {
                model.viewModelScope.launch { ClearCacheAndRestartTask(model).invoke() }
            },
        )
        DanceLockSlider()
        // Runs DumpCacheToLogsTask in viewModelScope; the output appears only in the logs.
        ActionText(
            stringResource(InternalStrings.internal_dump_cache_to_log),
            onClick = {
                model.viewModelScope.launch { DumpCacheToLogsTask(model).invoke() }
            },
        )
        // Adds bottom space after the last action so it does not sit flush against the end of the
        // column.
        Spacer(Modifier.height(SpacingL))
    }
}

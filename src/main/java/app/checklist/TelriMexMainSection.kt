/*
 * Picks what fills the main area of a TelriMex screen by matching the MainSection state, passing
 * each variant's fields and the caller's callbacks to the matching composable. The caller owns the
 * state and the typed code. This function keeps no state and sends user events back up through the
 * lambdas. Only the scanner, code entry, carousel and video branches add horizontal padding to the
 * modifier. The info-steps list gets the modifier unchanged, and the remaining branches do not use
 * it.
 */
package app.checklist

import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.barcode.QrScannerScreen
import co.velratix.rider.handover.telrimex.TelriMexState.MainSection
import kotlinx.collections.immutable.toImmutableList

@Composable
fun TelriMexMainSection(
    mainSection: MainSection,
    code: String,
    onCodeScanned: (String) -> Unit,
    onCodeEntered: (String) -> Unit,
    onStartLoading: () -> Unit,
    onChecklistItemChanged: (String, Boolean) -> Unit,
    onClearCache: (Uri?) -> Unit,
    padding: Dp,
    modifier: Modifier = Modifier,
    onStartCountDown: (time: Long, title: String?) -> Unit
) {
    // Code entry's onSubmit is wired to onCodeScanned, so a typed code takes the same path as a
    // scanned one. Carousel, Checklist and Summary drop null entries before their lists are
    // wrapped as immutable lists.
    when (mainSection) {
        is MainSection.InfoSteps -> TelriMexList(mainSection.items, modifier)
        is MainSection.ScanQrCode -> QrScannerScreen(
            packageId = mainSection.packageId,
            isLoading = mainSection.displayLoading,
            displaySuccess = mainSection.displaySuccess,
            onSuccess = onCodeScanned,
            modifier = modifier.padding(horizontal = padding)
        )

        is MainSection.EnterQrCode -> CodeEntry(
            onCodeEntered = onCodeEntered,
            code = code,
            onSubmit = onCodeScanned,
            modifier = modifier.padding(horizontal = padding)
        )

        is MainSection.Carousel -> ImageCarousel(
            imageUrls = mainSection.imageUrls.filterNotNull().toImmutableList(),
            modifier = modifier.padding(horizontal = padding)
        )

        is MainSection.Video -> VideoPlayer(
            videoUrl = mainSection.videoUrl,
            uri = mainSection.preLoadedVideoUri,
            placeholderUrl = mainSection.placeholderUrl,
            message = mainSection.lockCombination,
            autoPlay = mainSection.showPlayerControls,
            onClearCache = onClearCache,
            onStartCountdown = onStartCountDown,
            modifier = modifier.padding(horizontal = padding)
        )

        is MainSection.Checklist ->
            showChecklist(
                mainSection.items.filterNotNull().toImmutableList(),
                { key, checked -> onChecklistItemChanged(key, checked) }
            )

        is MainSection.Loading -> {
            // Keyed on Unit, onStartLoading runs once when the Loading branch enters composition.
            // It does not run again on recompositions caused by progress changes. It runs again
            // only if the branch leaves composition and later comes back.
            LaunchedEffect(Unit) {
                onStartLoading()
            }
            showLoadingSection(mainSection.progress)
        }
        is MainSection.Blank -> {}
        is MainSection.Summary -> ItemList(mainSection.items.filterNotNull().toImmutableList())
        is MainSection.Call -> showPhoneInfo(mainSection.phoneNumber, mainSection.id)
        is MainSection.Code -> CodeImage(code = mainSection.code, imageUrl = mainSection.imageUrl)
    }
}

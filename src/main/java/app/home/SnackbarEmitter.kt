/*
 * Shows each generic banner text as a snackbar; emit suspends until that snackbar is dismissed, so
 * the collecting flow handles one banner at a time.
 */
package app.home

import androidx.compose.material3.SnackbarHostState
import app.home.banner.BannerText
import kotlinx.coroutines.flow.FlowCollector

internal class Snackbar(
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<BannerText> {
    override suspend fun emit(value: BannerText) {
        when (value) {
            is BannerText.GenericTextOnly -> {
                snackbarHostState.showSnackbar(value.text)
            }
        }
    }
}

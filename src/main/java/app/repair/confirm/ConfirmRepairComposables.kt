/*
 * Holds composable slot contents for the booking confirmation screens, each rendering a single
 * localized string as Text. Because they are values on an object, each lambda is created once and
 * every caller passes the same instance rather than building a new lambda on each recomposition.
 */
package app.repair.confirm

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources

object ConfirmRepairComposables {
    val bookingSummaryTitleLambda: @Composable () -> Unit = {
        Text(stringResource(StringResources.repair_booking_summary_title))
    }
    /**
     * The RowScope receiver lets this lambda fill a Material3 button's content slot.
     */
    val okButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(StringResources.general_ok))
    }
    val confirmErrorTitleLambda: @Composable () -> Unit = {
        Text(stringResource(StringResources.repair_confirm_booking_confirm_error_title))
    }
}

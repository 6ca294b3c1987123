/*
 * Holds reusable composable lambdas: text slots for the account-deletion alert's buttons, title
 * and body, and sample renderings of DetailsContent built from previewDetails with no-op callbacks
 * and empty padding. The three sample variants differ in one input each: the default details, a
 * deletion-underway action stamped with the current time, and a locked layout. Each variant has a
 * card wrapper that draws it on a Surface in the card colour from riderColorsFromLocal.
 */
package co.velratix.rider.more.personal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.help.riderColorsFromLocal
import app.resources2.StringResources
import androidx.compose.ui.res.stringResource
import java.time.ZonedDateTime

object PersonalDetailsComposables {

    /**
     * Button slots take a RowScope receiver, as button content lambdas do, and each shows only a
     * localized label.
     */
    val deleteAlertConfirmButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringResources.account_deletion_alert_action))
    }
    val deleteAlertCancelButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringResources.general_cancel))
    }

    val deleteAlertTitle: @Composable () -> Unit = {
        Text(text = stringResource(StringResources.account_deletion_alert_title))
    }

    val deleteAlertBody: @Composable () -> Unit = {
        Text(text = stringResource(StringResources.account_deletion_alert_body))
    }

    val accountRowContent: @Composable () -> Unit = {
        DetailsContent(
            previewDetails,
            PaddingValues(),
            isLocked = false,
            onContactUs = {},
            onDeleteAccount = {})
    }
    private val accountRowCard: @Composable () -> Unit = {
        Surface(color = riderColorsFromLocal().card, content = accountRowContent)
    }

    /**
     * Replaces only deleteAccountAction on the sample, and ZonedDateTime.now() is read each time
     * this lambda runs, so the shown time differs between renders.
     */
    val dateRowContent: @Composable () -> Unit = {
        DetailsContent(previewDetails.copy(
            deleteAccountAction = DeleteAccountState.DeleteAccountAction.AccountDeletionUnderway(deletedAt = ZonedDateTime.now())
        ),
            PaddingValues(), isLocked = false,
            onContactUs = {},
            onDeleteAccount = {})
    }
    private val dateRowCard: @Composable () -> Unit = {
        Surface(color = riderColorsFromLocal().card, content = dateRowContent)
    }

    /**
     * Same sample as accountRowContent, except that isLocked is true.
     */
    val toggleRowContent: @Composable () -> Unit = {
        DetailsContent(previewDetails,
            PaddingValues(),
            isLocked = true,
            onContactUs = {},
            onDeleteAccount = {})
    }

    private val toggleRowCard: @Composable () -> Unit = {
        Surface(color = riderColorsFromLocal().card, content = toggleRowContent)
    }
}

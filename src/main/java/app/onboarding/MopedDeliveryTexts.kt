/*
 * Supplies the moped-specific icon and texts for the delivery onboarding screens by overriding
 * members of ScannerProviderInterface, each reading a drawable or string resource. The two details
 * methods share one shape: when withLink is true they pass a body string, a second string to mark
 * within it, the tag "moped_delivery" and an underline style to linkSubstring; otherwise they wrap
 * the body string alone in an AnnotatedString. The composable members can only be read inside a
 * composition, because stringResource needs one.
 */
package app.onboarding

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.content.ContextCompat
import app.resources.R.drawable as DrawableResources
import app.domain.DeliveryDetails
import links.linkSubstring
import app.resources2.StringResources

class MopedDeliveryTexts : ScannerProviderInterface() {
    /**
     * The non-null assertion throws a NullPointerException if getDrawable returns null for this
     * resource.
     */
    override fun tooltipIcon(context: Context): Drawable =
        ContextCompat.getDrawable(
            context,
            DrawableResources.tooltip_delivery_emoped
        )!!

    @Composable
    override fun getFailedStationTitle(): String =
        stringResource(StringResources.onboarding_welcome_failed_delivery_station_moped)

    @Composable
    override fun getMissedStationTitle(vehicleModel: String): String =
        stringResource(StringResources.onboarding_welcome_missed_delivery_station_moped, vehicleModel)

    /**
     * deliveryDetails is not read here, so the text is the same whatever the details hold.
     */
    @Composable
    override fun getInDeliveryDetails(
        withLink: Boolean,
        deliveryDetails: DeliveryDetails
    ): AnnotatedString = if (withLink) {
        linkSubstring(
            stringResource(StringResources.onboarding_welcome_in_delivery_moped),
            stringResource(StringResources.onboarding_welcome_in_delivery_moped_hyperlink),
            "moped_delivery",
            SpanStyle(textDecoration = TextDecoration.Underline)
        )
    } else {
        buildAnnotatedString {
            append(stringResource(StringResources.onboarding_welcome_in_delivery_moped))
        }
    }

    @Composable
    override fun getPreparingDeliveryDetails(
        withLink: Boolean,
        deliveryDetails: DeliveryDetails
    ): AnnotatedString = if (withLink) {
        linkSubstring(
            stringResource(StringResources.onboarding_welcome_preparing_delivery_moped),
            stringResource(StringResources.onboarding_welcome_preparing_delivery_moped_hyperlink),
            "moped_delivery",
            SpanStyle(textDecoration = TextDecoration.Underline)
        )
    } else {
        buildAnnotatedString {
            append(stringResource(StringResources.onboarding_welcome_preparing_delivery_moped))
        }
    }

    /**
     * Reads the same string that getPreparingDeliveryDetails uses as its body, so the title and
     * the body show the same text.
     */
    override val preparingDeliveryTitle: String
        @Composable
        get() = stringResource(StringResources.onboarding_welcome_preparing_delivery_moped)

    override val readyStationTitle: String
        @Composable
        get() = stringResource(StringResources.onboarding_welcome_ready_delivery_station_moped)
}

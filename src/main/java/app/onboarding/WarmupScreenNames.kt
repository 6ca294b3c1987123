package app.onboarding

import androidx.compose.runtime.Composable
import app.domain.DeliveryDetails

/**
 * The warm-up pieces of WarmupScreens.kt under the names their compiled call sites use
 * (PermissionActionLambda, PermissionDetailsLambda, WelcomeHeaderLambda, WelcomeScreenLambda).
 */
object WarmupScreens {
    /** One line of text (SingleText). */
    @Composable
    fun Action(text: String) = SingleText(text)

    /** A label and the text beside it (DetailsText). */
    @Composable
    fun Details(title: String, description: String) = DetailsText(title, description)
}

/** The status sentence of the delivery (StatusMessage). */
@Composable
internal fun WelcomeHeader(details: DeliveryDetails, assets: ScannerProviderInterface) = StatusMessage(details, assets)

/** The hand-over text of the delivery with its support links (HandoverStatusContent). */
@Composable
internal fun WelcomeScreen(
    details: DeliveryDetails,
    assets: ScannerProviderInterface,
    hasPickupWindow: Boolean,
    openSupportCenterArticle: (String) -> Unit,
) = HandoverStatusContent(details, assets, hasPickupWindow, openSupportCenterArticle)

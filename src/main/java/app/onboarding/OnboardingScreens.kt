/*
 * Builds the delivery onboarding screen from composables. DeliveryVideo emits a full-size Surface
 * and then a video player drawn with a banded gradient brush. DeliveryOnboardingContent stacks the
 * intro title above a column that holds the intro button and the show-details button. These
 * composables keep no state of their own: the two callbacks are handed straight to the buttons, so
 * the caller decides what each tap does.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.f2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import f1.d_2
import f1.j_2
import f2.a_2
import app.resources2.StringResources
import app.rides.RideUtils
import theme.Dimens
import ui.ButtonWithSubtitle
import ui.OutlinedButton
import ui.showVideoPlayer

@Composable
fun DeliveryVideo() {
    val backgroundColor = f2_2.c().e()
    // The Surface has empty content; it only fills the available height and width with
    // backgroundColor.
    Surface(modifier = Modifier
        .fillMaxHeight(1f)
        .fillMaxWidth(), color = backgroundColor, content = {})

    // The value returned by RideUtils.shiftIntToHigh is used for every tinted stop, so both bands
    // share one colour.
    val gradientColor = RideUtils.shiftIntToHigh(0x6649464F)
    // Tinted bands at the top and bottom, transparent in the middle
    val gradientStops = arrayOf(
        Pair(0f, Color.g),
        Pair(0.1f, gradientColor),
        Pair(0.35f, gradientColor),
        Pair(0.4f, Color.g),
        Pair(0.7f, Color.g),
        Pair(0.8f, gradientColor),
        Pair(1f, gradientColor),
    )

    showVideoPlayer(
        url = "https://app-assets.cdn.example/mobile/bike-member-onboarding-v2/InPersonDeliveryOnboarding-diamond.mp4",
        brushColor = Brush.a(*gradientStops)
    ) {}
}

@Composable
fun DeliveryOnboardingContent(
    onShowDeliveryDetails: () -> Unit,
    showDeliveryStory: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = d_2.g,
        horizontalAlignment = a_2.a_3.m
    ) {
        IntroTitle()

        Column(
            verticalArrangement = d_2.c, horizontalAlignment = a_2.a_3.m
        ) {
            // IntroButton runs showDeliveryStory and ShowDetailsButton runs onShowDeliveryDetails,
            // with a Spacer of Dimens.buttonSpacing between the two 62 dp buttons.
            IntroButton(showDeliveryStory)
            Spacer(Modifier
                .height(Dimens.buttonSpacing))
            ShowDetailsButton(onShowDeliveryDetails)
        }
    }
}

@Composable
fun ShowDetailsButton(onShowDeliveryDetails: () -> Unit) {
    val stringResource = stringResource(StringResources.onboarding_show_delivery_details)
    val buttonColor = Color.c
    // The same colour is passed as both the content colour and the underline colour, so the text
    // and its underline match.
    OutlinedButton(
        text = stringResource,
        contentColor = buttonColor,
        underline = buttonColor,
        modifier = Modifier
            .fillMaxWidth()
            .height(62.dp)
    ) {
        onShowDeliveryDetails()
    }
}

@Composable
fun IntroButton(onClick: () -> Unit) {
    val introButtonText = stringResource(StringResources.onboarding_intro_action)
    ButtonWithSubtitle(
        modifier = Modifier
            .fillMaxWidth()
            .height(62.dp),
        text = introButtonText,
        onClick = { onClick() }
    )
}

@Composable
fun IntroTitle() {
    val titleText = stringResource(StringResources.onboarding_intro_title)
    val style = f2_2.d().c
    Text(
        text = titleText,
        color = Color.c,
        style = style,
    )
}

@Composable
fun ProgressBar() {
    j_2.a(
        Modifier
            .fillMaxSize()
            .background(Color.b),
    )
}

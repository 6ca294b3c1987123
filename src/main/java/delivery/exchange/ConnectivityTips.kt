/*
 * Builds a vertical list of vehicle connectivity tips in Jetpack Compose. ConnectivityTips picks
 * one of two heads by variant, then adds tip rows: two of them always, and two only when the given
 * feature state calls for them. Each tip is drawn by TipRow as a rounded chip with an icon badge
 * and text. TipRow adds no outer spacing, so the caller places a SpacingM gap after every row.
 */
package delivery.exchange

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.help.ChipShape
import app.help.SpacingM
import app.help.SpacingS
import app.help.SpacingXL
import app.help.riderColorsFromLocal
import app.permissions.VehicleFeatures.BatteryLevelAvailability
import app.permissions.VehicleFeatures.VehicleFeatureState.KnownPelleBexFeatures
import app.permissions.VehicleFeatures.ConnectsWhen
import app.resources.R
import app.resources2.StringResources

/**
 * Variant 0 shows TipsPreviewContent inside an accent-colored chip. Any other value, negative ones
 * included, shows a plain header line instead. The modifier parameter reaches only that chip, so
 * it has no effect in the other variant.
 */
@Composable
internal fun ConnectivityTips(
    variant: Int,
    pelleBexFeatures: KnownPelleBexFeatures,
    modifier: Modifier = Modifier,
) {
    Column {
        if (variant == 0) {
            Surface(
                modifier = modifier,
                shape = ChipShape,
                color = riderColorsFromLocal().accentBackground,
            ) {
                TipsPreviewContent()
            }
        } else {
            Spacer(modifier = Modifier.height(SpacingM))
            Text(
                text = stringResource(StringResources.bike_home_connectivity_tips_header),
                modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingXL),
                color = riderColorsFromLocal().textPrimary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // This gap after the head is added in both variants.
        Spacer(modifier = Modifier.height(SpacingM))
        TipRow(
            iconRes = R.drawable.ic_bluetooth_gray,
            text = stringResource(StringResources.bike_home_connectivity_tips_1),
        )
        Spacer(modifier = Modifier.height(SpacingM))
        // The power-on tip and its trailing spacer are both skipped for any other ConnectsWhen
        // value, which keeps the gaps even. For example, if neither condition holds, only the
        // bluetooth and phone rows remain, each followed by one spacer.
        if (pelleBexFeatures.connectsWhen == ConnectsWhen.VehicleIsPoweredOn) {
            TipRow(
                iconRes = R.drawable.ic_power_on,
                text = stringResource(StringResources.bike_home_connectivity_tips_2),
            )
            Spacer(modifier = Modifier.height(SpacingM))
        }
        TipRow(
            iconRes = R.drawable.ic_phone,
            text = stringResource(StringResources.bike_home_connectivity_tips_3),
        )
        Spacer(modifier = Modifier.height(SpacingM))
        // The battery tip appears only for OnVehicleAndThroughLocalConnection. The column always
        // ends with a spacer, whether or not this row is shown.
        if (pelleBexFeatures.batteryLevelAvailability == BatteryLevelAvailability.OnVehicleAndThroughLocalConnection) {
            TipRow(
                iconRes = R.drawable.ic_battery_charging_32,
                text = stringResource(StringResources.bike_home_connectivity_tips_4),
            )
            Spacer(modifier = Modifier.height(SpacingM))
        }
    }
}

/**
 * iconRes must be a drawable resource id, because painterResource loads it directly.
 */
@Composable
internal fun TipRow(
    iconRes: Int,
    text: String,
) {
    Surface(
        shape = ChipShape,
        color = riderColorsFromLocal().backgroundSecondary,
    ) {
        Row(
            modifier = Modifier.padding(SpacingM),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Round icon badge in front of the tip text
            Surface(
                shape = CircleShape,
                color = riderColorsFromLocal().accentBackground,
            ) {
                // The 32 dp box centers the 24 dp icon, which leaves a 4 dp ring of badge color on
                // each side.
                Box(
                    modifier = Modifier.size(32.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null contentDescription marks the icon as decorative, so the text alone
                    // carries the meaning.
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = riderColorsFromLocal().textSecondary,
                    )
                }
            }
            Spacer(modifier = Modifier.width(SpacingS))
            // weight(1f) gives the text the row width left after the badge and gap, so long tips
            // wrap instead of pushing the badge aside.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = riderColorsFromLocal().textSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/*
 * Builds an onboarding screen that asks for the Android permissions a PermissionItem lists, then
 * confirms that they were granted. PermissionItem remembers a MultiplePermissionsState for that
 * list and always shows the item's title and rationale. Below them it shows either the request
 * button or, once every permission is granted, a checkmark row. Both branches end with the same
 * delivery details button, so onShowDeliveryDetails can be reached whether or not the user grants
 * anything. A grant changes the remembered state, which recomposes PermissionItem and swaps the
 * branch shown.
 */
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.help.SpacingHuge
import app.help.SpacingM
import app.help.SpacingS
import app.help.riderColorsFromLocal
import app.permission.PermissionItem
import app.resources2.StringResources
import app.ui.ButtonWithSubtitle
import app.ui.OutlinedButton
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState

object BluetoothPermissionScreens {

    @Composable
    fun BluetoothBackgroundIcon() {
        // The image is decorative, so it has no content description. Crop fills the whole area and
        // cuts off the edges when the aspect ratios differ.
        Image(
            painter = painterResource(R.drawable.background_bluetooth),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun PermissionItem(
        permissionItem: PermissionItem,
        onShowDeliveryDetails: () -> Unit
    ) {
        // The state is remembered across recompositions. allPermissionsGranted is true only when
        // every listed permission is granted, so a single denial keeps the request branch on
        // screen.
        val permissionsState = rememberMultiplePermissionsState(
            permissionItem.androidPermissionsRequired
        )
        // SpaceBetween keeps the details at the top of the full-size column and pushes the button
        // block to the bottom.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            PermissionDetails(permissionItem)
            // Once everything is granted, the request button is replaced by a confirmation
            if (permissionsState.allPermissionsGranted) {
                PermissionFooter(onShowDeliveryDetails)
            } else {
                PermissionRequestContent(permissionsState, onShowDeliveryDetails)
            }
        }
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun PermissionRequestContent(
        permissionRequester: MultiplePermissionsState,
        onShowDeliveryDetails: () -> Unit
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One system request covers all listed permissions. Its results reach the screen
            // through the remembered state and the recomposition that follows, not through this
            // lambda.
            BluetoothActionButton(
                onClick = { permissionRequester.launchMultiplePermissionRequest() })

            Spacer(Modifier.height(SpacingM))
            ShowDeliveryDetailsButton(onShowDeliveryDetails)
        }
    }

    @Composable
    fun BluetoothActionButton(onClick: () -> Unit) {
        val bluetoothActionTitle = stringResource(StringResources.onboarding_bluetooth_action)
        // The 62.dp height matches ShowDeliveryDetailsButton, so the two stacked buttons have the
        // same size.
        ButtonWithSubtitle(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(62.dp),
            title = bluetoothActionTitle,
            onClick = onClick
        )
    }

    @Composable
    fun PermissionDetails(permissionItem: PermissionItem) {
        // Unspecified lets each Text take its color from its style or the surrounding content
        // color instead of a fixed value.
        val contentColor = ComposeColor.Unspecified
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = permissionItem.title,
                color = contentColor,
                style = MaterialTheme.typography.headlineLarge
            )
            Spacer(Modifier.height(SpacingS))
            Text(
                text = permissionItem.rationale,
                color = contentColor,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }

    @Composable
    fun PermissionFooter(onShowDeliveryDetails: () -> Unit) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PermissionGrantedRow()
            // This uses SpacingHuge instead of the SpacingM used in the request branch, which puts
            // more space between the granted row and the button.
            Spacer(Modifier.height(SpacingHuge))
            ShowDeliveryDetailsButton(onShowDeliveryDetails)
        }
    }

    @Composable
    fun PermissionGrantedRow() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_checkmark),
                contentDescription =
                    stringResource(StringResources.onboarding_permission_granted),
            )
            // The 10.dp start padding separates the label from the checkmark. Its color comes from
            // the local rider color set.
            Text(
                text = stringResource(StringResources.onboarding_permission_granted),
                modifier = Modifier.padding(start = 10.dp),
                color = riderColorsFromLocal().grantedText
            )
        }
    }

    @Composable
    fun ShowDeliveryDetailsButton(onClick: () -> Unit) {
        val detailsButtonTitle = stringResource(StringResources.onboarding_show_delivery_details)
        val buttonModifier = Modifier
            .fillMaxWidth()
            .height(62.dp)
        OutlinedButton(detailsButtonTitle, buttonModifier, onClick = onClick)
    }
}

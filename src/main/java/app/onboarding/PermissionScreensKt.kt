/*
 * Builds the onboarding screen for one permission item. It shows the item's title and rationale, a
 * background-location illustration and, at the bottom, either a granted confirmation or the
 * buttons that request access. permissionItem keeps a multiple-permissions state for the item's
 * required Android permissions and uses allPermissionsGranted to choose the bottom section.
 * Because that state is observable, a grant from the system dialog recomposes the screen into the
 * granted branch. Both branches offer the delivery-details button, which only forwards to the
 * caller's onShowDeliveryDetails.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.icons.R.drawable as IconResources
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import app.help.SpacingHuge
import app.help.SpacingM
import app.help.SpacingS
import app.help.riderColorsFromLocal
import app.resources2.StringResources
import app.permission.PermissionItem

@Composable
private fun placeholder() {
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun permissionItem(
   permissionItem: PermissionItem,
   onShowDeliveryDetails: () -> Unit,
) {
   // The state is remembered, so it survives recomposition. It reflects the current grant status
   // of every permission listed in androidPermissionsRequired.
   val permissionState = rememberMultiplePermissionsState(
      permissions = permissionItem.androidPermissionsRequired
   )
   // With fillMaxSize and SpaceBetween, the text and icon block sits at the top and the action
   // section is pushed to the bottom of the screen.
   Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.SpaceBetween,
   ) {
      Column {
         permissionItem.permissionItemText()
         BackgroundLocationIcon()
      }
      when {
         // The granted branch is shown only when every requested permission is granted. If any one
         // is missing, the request and details buttons remain.
         permissionState.allPermissionsGranted ->
            grantedPermissionContent(onShowDeliveryDetails)
         else -> showPermissionActions(permissionState, onShowDeliveryDetails)
      }
   }
}

@Composable
private fun PermissionItem.permissionItemText() {
   Column {
      Text(
         text = title,
         color = Color.White,
         style = MaterialTheme.typography.headlineLarge,
      )
      Spacer(modifier = Modifier.height(SpacingS))
      Text(
         text = rationale,
         color = Color.White,
         style = MaterialTheme.typography.titleMedium,
      )
   }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun showPermissionActions(
   permissionState: MultiplePermissionsState,
   onShowDeliveryDetails: () -> Unit,
) {
   Column {
      // One system request covers all of the item's permissions together. Its result updates
      // permissionState, which re-runs the branch choice in permissionItem.
      grantAccessButton {
         permissionState.launchMultiplePermissionRequest()
      }
      Spacer(modifier = Modifier.height(SpacingM))
      showDeliveryDetailsButton(
         onClick = { onShowDeliveryDetails() })
   }
}

@Composable
private fun BackgroundLocationIcon() {
   // A null contentDescription marks the image as decorative. FillWidth scales it to the full
   // width minus 35dp of padding on each side.
   Image(
      painter = painterResource(IconResources.background_location),
      contentDescription = null,
      modifier = Modifier
         .fillMaxWidth()
         .padding(horizontal = 35.dp, vertical = SpacingM),
      alignment = Alignment.BottomCenter,
      contentScale = ContentScale.FillWidth,
   )
}

@Composable
private fun showDeliveryDetailsButton(
   onClick: () -> Unit,
) {
   // The 62dp height matches the grant-access button, so the two stacked buttons line up in size.
   app.ui.OutlinedButtonSpaced(
      text = stringResource(StringResources.onboarding_show_delivery_details),
      modifier = Modifier
         .fillMaxWidth()
         .height(62.dp),
      onClick = { onClick() },
   )
}

@Composable
private fun grantAccessButton(
   onClick: () -> Unit,
) {
   app.ui.ButtonWithSubtitle(
      text = stringResource(StringResources.onboarding_location_action_grant_access),
      modifier = Modifier
         .fillMaxWidth()
         .height(62.dp),
      onClick = { onClick() }
   )
}

@Composable
private fun permissionGrantedRow() {
   Row(
      horizontalArrangement = Arrangement.Center,
      modifier = Modifier.fillMaxWidth()
   ) {
      // The checkmark's description reuses the granted label, so screen readers announce the same
      // text shown beside it.
      Image(
         painter = painterResource(IconResources.ic_checkmark),
         contentDescription = stringResource(StringResources.onboarding_permission_granted),
      )
      // The success colour comes from the rider colour scheme provided through the local
      // composition, not from MaterialTheme.
      Text(
         text = stringResource(StringResources.onboarding_permission_granted),
         modifier = Modifier.padding(start = 10.dp),
         color = riderColorsFromLocal().success
      )
   }
}

@Composable
private fun grantedPermissionContent(
   onShowDeliveryDetails: () -> Unit,
) {
   Column {
      permissionGrantedRow()
      Spacer(modifier = Modifier.height(SpacingHuge))
      showDeliveryDetailsButton(onClick = { onShowDeliveryDetails() })
   }
}

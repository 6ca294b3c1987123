/*
 * Supplies composable lambdas for previewing photo-request UI, each with fixed text and no real
 * behaviour.
 */
package repair.photo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.velratix.rider.repair.request.photo.TakePhoto
import resources.R

val PhotoPreview: @Composable () -> Unit = {
    Text(stringResource(R.string.repair_take_photo))
}

/**
 * Callbacks are empty, so saving or going back does nothing here.
 */
val ReceiptPreview: @Composable () -> Unit = {
    TakePhoto(
        subtitle = "Make sure to include the surroundings so our mechanic can find your moped faster.",
        cacheKey = "preview",
        savePhoto = {},
        onBack = {}
    )
}

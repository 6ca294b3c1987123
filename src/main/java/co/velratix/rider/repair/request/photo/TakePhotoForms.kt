package co.velratix.rider.repair.request.photo

import androidx.compose.runtime.Composable

/** [TakePhoto] as the repair checklist calls it: [cacheKey] names the photos' directory. */
@Composable
fun TakePhoto(subtitle: String, cacheKey: String, onBack: () -> Unit, savePhoto: (String) -> Unit) =
    TakePhoto(subtitle = subtitle, photoDirectoryName = cacheKey, onNavigateUp = onBack, savePhoto = savePhoto)

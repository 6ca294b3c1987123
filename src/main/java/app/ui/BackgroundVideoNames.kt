package app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import app.cache.MediaCache

/** The media cache the background video streams through (one per process, under cacheDir/media). */
val Context.videoCache: MediaCache by CacheProvider()

/** The names app/welcome/LoginVideoKt.kt calls the background picture and video by. */
@Composable
fun BackgroundImage(resId: Int) = showBackgroundLabel(resId)

@Composable
fun BackgroundVideo(videoUrl: String, gradient: Brush? = null, errorContent: @Composable () -> Unit) =
    showVideoPlayer(videoUrl, overlay = gradient, errorContent = errorContent)

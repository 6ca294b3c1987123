/*
 * Shows a background video from a URL, falling back to other content if playback fails.
 * showVideoPlayer keeps an error flag and, while it is false, calls playVideo with a callback that
 * sets it, so any reported exception swaps the player for errorContent. playVideo builds one
 * ExoPlayer per composition that streams the URL through a cache-backed HTTP source and loops it.
 * It pauses and resumes the player with the host lifecycle and releases it on dispose. Nothing is
 * drawn until the listener reports readiness, after which the surface and optional overlay fade in
 * together. showBackgroundLabel separately draws a cropped full-size image.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView

/**
 * Draws the drawable resource across the full width and height, cropping any excess instead of
 * letterboxing; "Background" is the content description.
 */
@Composable
fun showBackgroundLabel(resId: Int) {
    val icon = painterResource(resId)
    Image(
        icon,
        "Background",
        Modifier.fillMaxHeight(1.0f).fillMaxWidth(),
        contentScale = ContentScale.Crop
    )
}

// Shows errorContent instead of the video once the video fails to play
@Composable
internal fun showVideoPlayer(
    videoUrl: String,
    color: Color = Color.Black,
    overlay: Brush? = null,
    errorContent: @Composable () -> Unit
) {
    // The flag survives recomposition and is never reset here, so once set the video is not
    // retried while this call stays composed.
    val videoExceptionState = remember { mutableStateOf(false) }
    if (videoExceptionState.value) {
        errorContent()
    } else {
        val context = LocalContext.current
        // Writing the state recomposes into the errorContent branch, which removes playVideo from
        // composition and triggers its dispose, releasing the player.
        val onException =
            { videoExceptionState.value = true }
        playVideo(
            context = context,
            videoUrl = videoUrl,
            color = color,
            overlay = overlay,
            onException
        )
    }
}

@Composable
internal fun playVideo(
    context: Context,
    videoUrl: String,
    color: Color,
    overlay: Brush? = null,
    onException: () -> Unit
) {
    // Starts false so the surface and overlay stay out of composition until the listener first
    // reports readiness.
    val ready = remember { mutableStateOf(false) }

    val exoPlayer = remember {
        // Only the first true value is stored and later false values are ignored, so once shown
        // the video never hides again.
        val onReady = { it: Boolean -> if (!ready.value && it) ready.value = it }

        // The builder may only be used once
        val builder = ExoPlayer.Builder(context)

        // remember has no keys, so this runs once per composition of playVideo; a new videoUrl
        // alone does not rebuild the player.
        builder.build().apply {
            val eventLogger = FirebaseAnalytics.getInstance(context)
            // Logged once per player built, not once per loop of the video.
            eventLogger.logEvent("BackgroundVideoLoading", null)

            val cacheDataSourceFactory = CacheDataSource.Factory().apply {
                setCache(context.videoCache)
                setUpstreamDataSourceFactory(DefaultDataSource.Factory(
                    context,
                    DefaultHttpDataSource.Factory().apply {
                        setUserAgent(Util.getUserAgent(context, context.packageName))
                    }
                ))
                // With this flag, an error reading the cache falls back to the upstream source
                // instead of failing playback.
                setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            }

            val defaultMediaSourceFactory = DefaultMediaSourceFactory(cacheDataSourceFactory)
            val mediaItem =
                MediaItem.Builder().setUri(Uri.parse(videoUrl)).build()
            val mediaSource = defaultMediaSourceFactory.createMediaSource(mediaItem)
            setMediaSource(mediaSource)

            val listener = BackgroundVideoListener(context, onException, onReady)
            addListener(listener)

            // Playback starts as soon as prepare has buffered enough, without waiting for an
            // ON_RESUME event.
            playWhenReady = true
            repeatMode = 1
            prepare()
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, exoPlayer) {
        // Follows the lifecycle while composed and releases the player when disposed
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> exoPlayer.play()
                Lifecycle.Event.ON_PAUSE -> exoPlayer.pause()
                else -> Unit
            }
        }
        // Lifecycle dispatches catch-up events to a newly added observer, so if the owner is
        // already resumed, play is called right away.
        lifecycle.addObserver(observer)

        onDispose {
            // The observer is removed before release so no later pause or resume reaches a
            // released player.
            lifecycle.removeObserver(observer)
            exoPlayer.release()
        }
    }

    // The 1500 ms fade applies to both the video surface and the overlay, since both are composed
    // only inside this block.
    AnimatedVisibility(
        visible = ready.value,
        // Smoothly fade background, when a video played
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 1500,
                easing = FastOutSlowInEasing
            )
        ),
    ) {
        showVideoSurface(
            modifier = Modifier.fillMaxSize(),
            factory = PlayerViewSetup(exoPlayer, color)
        )
        // Composed after the surface, so the brush is drawn on top of the video.
        overlay?.let {
            Box(
                Modifier.fillMaxHeight().fillMaxWidth().background(
                    it
                )
            )
        }
    }
}

/**
 * The factory parameter is passed as AndroidView's update, so it runs after the view is created
 * and again on recomposition.
 */
@Composable
internal fun showVideoSurface(
    modifier: Modifier = Modifier,
    factory: (PlayerView) -> Unit
) {
    val context = LocalContext.current
    AndroidView(
        factory = PlayerViewFactory(context),
        modifier = modifier,
        update = factory
    )
}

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

@Composable
fun showBackgroundLabel(resId: Int) {
    val icon = painterResource(resId)
    Image(
        icon,
        "Background",
        androidx.compose.foundation.layout.h_2.f(androidx.compose.foundation.layout.h_2.c(Modifier, 1.0f)),
        contentScale = x2.f_2.a_2.a
    )
}

// Shows errorContent instead of the video once the video fails to play
@Composable
internal fun showVideoPlayer(
    videoUrl: String,
    color: Long = k2.a0_2.b,
    overlay: k2.u_2? = null,
    errorContent: @Composable () -> Unit
) {
    // Never reset to false here, so after one failure the error content stays for as long as this
    // call stays composed.
    val videoExceptionState = remember { mutableStateOf(false) }
    if (videoExceptionState.value) {
        errorContent()
    } else {
        val context = LocalContext.current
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
    color: Long,
    overlay: k2.u_2? = null,
    onException: () -> Unit
) {
    val ready = remember { mutableStateOf(false) }

    // Remembered without keys, so a new videoUrl or context does not rebuild the player while this
    // call stays composed.
    val exoPlayer = remember {
        // Only moves ready from false to true, so a later false does not hide a video already
        // shown.
        val onReady = { it: Boolean -> if (!ready.value && it) ready.value = it }

        // The builder may only be used once
        val builder = m6.m_2.b_2(context)
        bd.a_2.j(!builder.t)
        builder.t = true

        m6.b0_2(builder).apply {
            val eventLogger = FirebaseAnalytics.getInstance(context)
            eventLogger.a(null, "BackgroundVideoLoading")

            val cacheDataSourceFactory = k6.c_2.a_2().apply {
                a = context.videoCache
                c = j6.j_2.a_2(
                    context,
                    j6.l_2.a_2().apply {
                        b = g6.e0_2.z(context, context.packageName)
                    }
                )
                d = 2
            }

            val defaultMediaSourceFactory = t6.r_2.b_2(cacheDataSourceFactory)
            val mediaItem =
                androidx.media3.common.j_2.b_2().apply { b = Uri.parse(videoUrl) }.a()
            val mediaSource = defaultMediaSourceFactory.a(mediaItem)
            t0(mediaSource)

            val listener = BackgroundVideoListener(context, onException, onReady)
            l.a(listener)

            w(true)
            J(1)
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
        lifecycle.addObserver(observer)

        // Removing the observer before release stops a later lifecycle event from calling play or
        // pause on a released player.
        onDispose {
            lifecycle.removeObserver(observer)
            exoPlayer.release()
        }
    }

    // The surface and overlay are not composed until ready turns true, so nothing shows before the
    // first ready callback.
    AnimatedVisibility(
        visible = ready.value,
        // Smoothly fade background, when a video played
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 1500,
                easing = x0.z_2.b
            )
        ),
    ) {
        showVideoSurface(
            modifier = androidx.compose.foundation.layout.h_2.e(Modifier),
            factory = ColorTransform(exoPlayer, color)
        )
        // The overlay is drawn over the video surface and fades in with it.
        overlay?.let {
            f1.j_2.a(
                androidx.compose.foundation.c_2.a(
                    androidx.compose.foundation.layout.h_2.d(androidx.compose.foundation.layout.h_2.f(Modifier)),
                    it
                )
            )
        }
    }
}

@Composable
internal fun showVideoSurface(
    modifier: Modifier = Modifier,
    factory: (View) -> Unit
) {
    val context = LocalContext.current
    AndroidView(
        factory = PlayerViewFactory(context),
        modifier = modifier,
        update = factory
    )
}

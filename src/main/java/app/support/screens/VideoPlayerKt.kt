/*
 * Shows a looping video in a circular, background-filled box sized to an aspect ratio, falling
 * back to a Coil-loaded placeholder image. videoPlayerWithPlaceholder holds a fallback flag and
 * renders playerViewContent until placeholders are forced or the player reports an error through
 * onShowFallback, which flips the flag and recomposes into the image branch. playerViewContent
 * builds one ExoPlayer, drives it from isPlaying, hosts it in an inflated PlayerView and releases
 * it when it leaves composition.
 */
package app.support.screens

import android.net.Uri
import android.util.Size
import android.view.LayoutInflater
import androidx.annotation.OptIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import theme.appColors
import resources.R

@OptIn(UnstableApi::class)
@Composable
fun videoPlayerWithPlaceholder(
    videoUrl: String,
    placeholderUrl: String,
    size: Size,
    isPlaying: Boolean,
    modifier: Modifier = Modifier,
    usePlaceholder: Boolean = false
) {
    // Remembered so a playback error survives recomposition; nothing here sets it back to false,
    // so the image stays for the life of this composition.
    val showFallback = remember { mutableStateOf(value = false) }
    val shape = CircleShape
    val placeholderColor = appColors().background
    // Width divided by height as a float; for example 1920 by 1080 gives about 1.78, so the box's
    // height is its full width divided by that.
    val aspectRatio = (size.width / size.height.toFloat())
    val containerModifier = modifier
        .background(placeholderColor, shape)
        .aspectRatio(aspectRatio)
        .fillMaxWidth()
    Box(modifier = containerModifier) {
        // The video shows only while the placeholder is not forced and no playback error has
        // occurred; either condition switches to the image.
        if (!usePlaceholder && showFallback.value.not()) {
            playerViewContent(
                videoUrl = videoUrl,
                isPlaying = isPlaying,
                onShowFallback = { showFallback.value = true },
                backgroundColor = placeholderColor,
                modifier = Modifier
            )
        } else {
            val context = LocalContext.current
            // The request crossfades in, shows the bundled still drawable until the URL loads, and
            // reports load failures through ImageLoadCallback.
            val painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(context)
                    .data(placeholderUrl)
                    .also { builder ->
                        builder.crossfade(enable = true)
                        builder.placeholder(R.drawable.still_placeholder)
                    }
                    .listener(listener = ImageLoadCallback())
                    .build()
            )
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(shape),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
@OptIn(UnstableApi::class)
fun playerViewContent(
    videoUrl: String,
    isPlaying: Boolean,
    onShowFallback: () -> Unit,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Remembered without keys, so the player and its media source are built once, from the
    // videoUrl of the first composition.
    val player = remember {
        ExoPlayer.Builder(context)
            .build()
            .apply {
                // Progressive source over a default data source whose user agent is built from the
                // app's package name.
                val factory = ProgressiveMediaSource.Factory(
                    DefaultDataSourceFactory(context, Util.getUserAgent(context, context.packageName))
                )
                setMediaSource(
                    factory.createMediaSource(
                        MediaItem.Builder()
                            .setUri(Uri.parse(videoUrl))
                            .build()
                    )
                )
                addListener(
                    object : Player.Listener {
                        override fun onPlayerError(error: PlaybackException) {
                            // Hands control to the parent, which swaps this composable for the
                            // placeholder image.
                            onShowFallback()
                        }
                    })
                // Loops the single item; prepare starts buffering so playback can begin as soon as
                // isPlaying is true.
                repeatMode = Player.REPEAT_MODE_ONE
                prepare()
            }
    }
    // Runs on every recomposition, so each change of isPlaying starts or pauses the same player.
    if (isPlaying) player.play()
    else player.pause()

    // Keyed on the remembered player, which never changes, so recompositions do not restart the
    // effect.
    DisposableEffect(key1 = player) {
        // Leaving composition stops playback and releases the player.
        onDispose {
            player.playWhenReady = false
            player.release()
        }
    }

    // The factory inflates the PlayerView once; update runs after recompositions, reattaching the
    // player, hiding controls and next/previous buttons, keeping the last frame across resets, and
    // clipping to PlayerOutlineProvider's outline.
    AndroidView(
        factory = {
            LayoutInflater.from(context)
                .inflate(R.layout.texture_player_view, null) as PlayerView
        },
        modifier = modifier
            .fillMaxSize(),
        update = {
            it.player = player
            it.controllerAutoShow = false
            it.hideController()
            it.setShutterBackgroundColor(backgroundColor.toArgb())
            it.setShowNextButton(false)
            it.setShowPreviousButton(false)
            it.setKeepContentOnPlayerReset(true)
            it.outlineProvider = PlayerOutlineProvider()
            it.clipToOutline = true
            player.playWhenReady = isPlaying
        }
    )
}

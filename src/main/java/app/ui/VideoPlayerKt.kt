/*
 * Plays a looping Media3 ExoPlayer video in Compose, from a local file or from a remote URL read
 * through a shared disk cache. VideoPlayer builds one player per videoUrl/uri pair and plays or
 * pauses it on each recomposition. It releases that player when the pair changes or the composable
 * leaves. Its PlayerView appears only after the player reports STATE_READY, which also fires
 * onReady. VideoPlayerWithPlaceholder covers the player with a circular placeholder image until
 * then.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import app.R
import coil.compose.rememberImagePainter

/**
 * Delegated to CacheProvider; every remote source in VideoPlayer reads and fills this cache.
 */
val Context.simpleCache: SimpleCache by CacheProvider()

@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    videoUrl: String,
    uri: Uri? = null,
    onClearCache: (Uri) -> Unit,
    onReady: () -> Unit = NoOpUnitCallback,
    onPlay: (duration: Long) -> Unit,
    shutterColor: Color = MaterialTheme.colorScheme.background,
    playWhenReady: Boolean = true,
    useController: Boolean = true,
) {
    // Reset whenever the source changes, which hides the view until the new player is ready.
    var isReady by remember(videoUrl, uri) { mutableStateOf(false) }
    val context = LocalContext.current

    val player =
        remember(videoUrl, uri) {
            val mediaSource =
                if (uri != null) {
                    // Local file: played straight from disk
                    val dataSpec = DataSpec(uri)
                    val dataSourceFactory = FileDataSource.Factory()
                    val fileDataSource = FileDataSource()
                    // Opening and closing the file first makes an unreadable uri throw here,
                    // during composition, before any player is built.
                    try {
                        fileDataSource.open(dataSpec)
                    } finally {
                        fileDataSource.close()
                    }
                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
                } else {
                    // Remote video: streamed over HTTP through the shared cache
                    val cacheFactory =
                        CacheDataSource.Factory()
                            .setCache(context.simpleCache)
                            .setUpstreamDataSourceFactory(
                                DefaultHttpDataSource.Factory()
                                    .setUserAgent(Util.getUserAgent(context, context.packageName)),
                            )
                    ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
                }

            val builder = ExoPlayer.Builder(context)

            builder
                .build()
                .apply {
                    setMediaSource(mediaSource)
                    // The listener keeps the callbacks from the composition that built the player.
                    // Lambdas passed on later recompositions are ignored until videoUrl or uri
                    // changes.
                    addListener(
                        object : Player.Listener {
                            override fun onPlayerError(error: PlaybackException) {
                                when {
                                    // Only local-file errors are forwarded; remote errors reach no
                                    // callback.
                                    uri != null -> onClearCache(uri)
                                }
                            }

                            override fun onPlaybackStateChanged(playbackState: Int) {
                                when (playbackState) {
                                    // Setting isReady adds the PlayerView. onReady fires on every
                                    // return to ready, not just the first.
                                    Player.STATE_READY -> {
                                        isReady = true
                                        onReady()
                                    }
                                }
                            }

                            override fun onIsPlayingChanged(isPlaying: Boolean) {
                                if (isPlaying) {
                                    // Reports the time left, not the total length: duration 10000
                                    // ms at position 2500 ms gives onPlay(7500).
                                    val remaining = this@apply.duration - this@apply.currentPosition
                                    onPlay(remaining)
                                }
                            }
                        },
                    )
                    // Loops the single item; prepare() begins loading so the player can reach
                    // STATE_READY.
                    repeatMode = Player.REPEAT_MODE_ONE
                    prepare()
                }
        }

    when {
        // Runs on every recomposition, so the player follows the latest playWhenReady even before
        // the view exists.
        playWhenReady -> {
            player.play()
        }
        else -> {
            player.pause()
        }
    }

    // Keyed on the player: a source change releases the old instance once the new one replaces it,
    // and leaving composition releases the current one.
    DisposableEffect(player) {
        onDispose {
            player.release()
        }
    }

    if (isReady) {
        // onReset replays onReady when a lazy layout reuses the view. update reapplies all
        // settings on each recomposition, including playWhenReady. clipToOutline clips the view to
        // the outline that ClipOutlineProvider sets.
        AndroidView(
            factory = PlayerViewFactory(context),
            modifier = modifier,
            onReset = { onReady() },
            update = { view ->
                view.player = player
                view.controllerAutoShow = false
                view.hideController()
                view.useController = useController
                view.setShutterBackgroundColor(shutterColor.toArgb())
                view.setShowNextButton(false)
                view.setShowPreviousButton(false)
                view.setKeepContentOnPlayerReset(true)
                view.outlineProvider = ClipOutlineProvider()
                view.clipToOutline = true
                player.playWhenReady = playWhenReady
            },
        )
    }
}

@Composable
fun VideoPlayerWithPlaceholder(
    modifier: Modifier = Modifier,
    placeholderUrl: String,
    remoteVideoUrl: String,
    uri: Uri? = null,
    shutterColor: Color = MaterialTheme.colorScheme.background,
    playWhenReady: Boolean = true,
    useController: Boolean = true,
    onClearCache: (Uri) -> Unit,
    onPlay: (duration: Long) -> Unit = NoOpLongCallback,
) {
    // Both layers are clipped to CircleShape. The Image is emitted after the player, so the Box
    // draws it on top.
    Box(modifier = modifier.fillMaxSize().clip(CircleShape)) {
        // Keyed like VideoPlayer's own state, so a new source shows the placeholder again until
        // its player is ready.
        var loadingImage by remember(remoteVideoUrl, uri) { mutableStateOf(true) }

        VideoPlayer(
            modifier = Modifier.clip(CircleShape),
            videoUrl = remoteVideoUrl,
            uri = uri,
            onClearCache = onClearCache,
            onReady = { loadingImage = false },
            onPlay = onPlay,
            shutterColor = shutterColor,
            playWhenReady = playWhenReady,
            useController = useController,
        )

        // Once false, the placeholder stays hidden unless remoteVideoUrl or uri changes.
        if (loadingImage) {
            Image(
                painter = rememberImagePainter(placeholderUrl),
                contentDescription = null,
                modifier = Modifier.clip(CircleShape).fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}


/**
 * Singleton used as VideoPlayer's default onReady; it does nothing.
 */
private object NoOpUnitCallback : () -> Unit {
    override fun invoke() {}
}

/**
 * Singleton default for onPlay in VideoPlayerWithPlaceholder; it ignores the remaining time it
 * receives.
 */
private object NoOpLongCallback : (Long) -> Unit {
    override fun invoke(p1: Long) {}
}

package app.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** The scope a content change's transition is chosen in, whatever the content's state type. */
typealias TransitionScope = AnimatedContentTransitionScope<*>

/** The new content fades in while the old one fades out. */
fun TransitionScope.fade(): ContentTransform = fadeIn() togetherWith fadeOut()

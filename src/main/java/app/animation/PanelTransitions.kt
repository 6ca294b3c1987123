package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

// The slides of a stage panel: forward comes in from the end and leaves to the start, back the
// other way round; each slide runs with a fade.

fun enterForward(): EnterTransition = slideInHorizontally(tween()) { it } + fadeIn(tween())

fun enterFromBack(): EnterTransition = slideInHorizontally(tween()) { -it } + fadeIn(tween())

fun exitForward(): ExitTransition = slideOutHorizontally(tween()) { -it } + fadeOut()

fun exitFromBack(): ExitTransition = slideOutHorizontally(tween()) { it } + fadeOut()

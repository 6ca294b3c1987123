package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import app.animation.enterFromBack
import app.animation.exitFromBack

// The step transitions of multi-step screens: forward slides in from the end, backward from the start.

fun enterForward(): EnterTransition = app.animation.enterForward()
fun exitForward(): ExitTransition = app.animation.exitForward()
fun enterBackward(): EnterTransition = enterFromBack()
fun exitBackward(): ExitTransition = exitFromBack()

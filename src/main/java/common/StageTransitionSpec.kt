package common

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import co.velratix.rider.repair.request.RepairScreenState

/** The repair screen's change between loading, loaded and failed: a cross-fade. */
val stageTransitionSpec: AnimatedContentTransitionScope<RepairScreenState>.() -> ContentTransform = {
    fadeIn() togetherWith fadeOut()
}

/*
 * Defines the slide-and-fade animation used when the home screen switches from one banner to
 * another.
 */
package co.velratix.rider.home.messages

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

/**
 * The new banner slides and fades in while the old one slides and fades out. With no size
 * transform, height changes are not animated.
 */
internal val BannerContentTransform: AnimatedContentTransitionScope<HomeBannerViewModel.BannerAction>.() -> ContentTransform = {
    (slideInVertically() + fadeIn()) togetherWith
            (slideOutVertically() + fadeOut()) using null
}

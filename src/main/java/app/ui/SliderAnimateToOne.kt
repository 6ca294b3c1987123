/*
 * Suspends while the animatable runs to 1 with its default animation.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun SliderAnimateToOne(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(1F)
}

/*
 * Chooses the enter and exit animations for AnimatedContent as the support screen moves between
 * pages. The choice depends on the target page and, for the category and start targets, also on
 * the page being left. Each branch joins an enter spec and an exit spec with togetherWith, using
 * builders from SupportPageTransitions imported as AnimatorAttributes.
 */
package co.velratix.rider.support

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.animation.SupportPageTransitions as AnimatorAttributes

object ContentTransitionSpec : (AnimatedContentTransitionScope<SupportPage>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<SupportPage>) = when (scope.targetState) {
        is SupportPage.ArticleCategoryPage -> {
            // Going from the start page to a category uses the same two/three pair as opening an
            // article; any other origin uses the one/four pair.
            when (scope.initialState) {
                is SupportPage.StartPage -> {
                    val enterSpec = AnimatorAttributes.buildTransitionTwo()
                    val exitSpec = AnimatorAttributes.buildTransitionThree()
                    enterSpec togetherWith exitSpec
                }
                else -> {
                    val enterSpec = AnimatorAttributes.buildTransitionOne()
                    val exitSpec = AnimatorAttributes.buildTransitionFour()
                    enterSpec togetherWith exitSpec
                }
            }
        }

        is SupportPage.ArticlePage -> {
            val enterSpec = AnimatorAttributes.buildTransitionTwo()
            val exitSpec = AnimatorAttributes.buildTransitionThree()
            enterSpec togetherWith exitSpec
        }

        is SupportPage.StartPage -> {
            // Going back to start from an article or a category page reuses one/four; any other
            // origin, start included, just cross-fades.
            when (scope.initialState) {
                is SupportPage.ArticlePage, is SupportPage.ArticleCategoryPage  -> {
                    val enterSpec = AnimatorAttributes.buildTransitionOne()
                    val exitSpec = AnimatorAttributes.buildTransitionFour()
                    enterSpec togetherWith exitSpec
                }

                else -> {
                    val enterSpec = fadeIn()
                    val exitSpec = fadeOut()
                    enterSpec togetherWith exitSpec
                }
            }

        }
    }
}

package app.help

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.connection.ConnectionTroubleshooting.ConnectionTroubleshootingConfig

/** The troubleshooting content fades from one connection config to the next. */
val contentTransitionSpec: AnimatedContentTransitionScope<ConnectionTroubleshootingConfig?>.() -> ContentTransform = {
    fadeIn() togetherWith fadeOut()
}

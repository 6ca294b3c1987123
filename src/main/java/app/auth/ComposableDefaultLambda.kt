/*
 * Holds a default transition lambda that applies fade() in any TransitionScope.
 */
package app.auth

import app.animation.TransitionScope
import app.animation.fade

internal val ComposableDefaultLambda: TransitionScope.() -> Any =
    { fade() }

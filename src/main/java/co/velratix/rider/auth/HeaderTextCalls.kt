package co.velratix.rider.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.ui.runComposable

// HeaderText (AuthFlow.kt) in the call form its compiled restart lambda uses (app/auth/AuthScreenContent.kt):
// the column scope, the title's string resource and the subtitle, then composer and changed flags handed over.

/** ColumnScope.HeaderText (AuthFlow.kt), run in composer. */
fun HeaderText(scope: ColumnScope, textRes: Int, subtitle: String, composer: Composer, changed: Int) =
    runComposable(composer, changed) { scope.HeaderText(textRes, subtitle) }

package co.velratix.rider.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.ButtonState

// The auth pieces in the call forms LoginEmailContent.kt uses.

/** ColumnScope.HeaderText (AuthFlow.kt) with the column passed as the first argument. */
@Composable
internal fun HeaderText(scope: ColumnScope, textRes: Int, subtitle: String) = scope.HeaderText(textRes, subtitle)

/** app.ui.ButtonWithSubtitle with its state named buttonState and its text named label. */
@Composable
internal fun ButtonWithSubtitle(buttonState: ButtonState, label: String, onClick: () -> Unit) =
    app.ui.ButtonWithSubtitle(text = label, state = buttonState, onClick = onClick)

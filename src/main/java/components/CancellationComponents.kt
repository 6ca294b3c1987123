/*
 * Renames the app.ui scaffold, accent button and snackbar host for the pause stage. The scaffold
 * passes backgroundColor through as containerColor, and the button turns its SubmitButtonState
 * into the app.ui ButtonState of the same name, so SUBMITTING shows progress.
 */
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.ButtonState
import app.ui.SubmitButtonState

// The pause stage's scaffold and buttons (app.ui) under the package it imports them by.

@Composable
fun ScaffoldWithTopBar(
    title: @Composable () -> Unit,
    onNavigateUp: () -> Unit,
    backgroundColor: Color,
    bottomBar: @Composable () -> Unit,
    snackbarHost: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) = app.ui.ScaffoldWithTopBar(
    title = title, onNavigateUp = onNavigateUp, containerColor = backgroundColor, bottomBar = bottomBar,
    snackbarHost = snackbarHost, content = content,
)

/** The accent button; SUBMITTING shows progress. */
@Composable
fun SubmitButton(text: String, modifier: Modifier = Modifier, state: SubmitButtonState, onClick: () -> Unit) =
    app.ui.TextButton(
        text = text,
        modifier = modifier,
        state = when (state) {
            // This when has no else branch, so it compiles only while every SubmitButtonState
            // value has a line here; a new state needs its own mapping.
            SubmitButtonState.ENABLED -> ButtonState.ENABLED
            SubmitButtonState.DISABLED -> ButtonState.DISABLED
            SubmitButtonState.SUBMITTING -> ButtonState.SUBMITTING
        },
        onClick = onClick,
    )

/**
 * Returns app.ui.snackbarHost for the same state unchanged.
 */
@Composable
fun snackbarHost(snackbarHostState: SnackbarHostState) = app.ui.snackbarHost(snackbarHostState)

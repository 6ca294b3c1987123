/*
 * Provides pill-shaped Material 3 outlined buttons that show a text label, plus a progress spinner
 * while a submission is running. OutlinedButton, OutlinedButtonSpaced and OutlinedButtonSmall all
 * delegate to OutlinedButtonWithState and differ only in content padding and, for the spaced
 * variant, an added top margin and full width. OutlinedButtonWithState turns the SubmitButtonState
 * into the enabled flag and the button content, picks the border, and takes disabled colors from
 * riderColorsFromLocal.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.help.AppDimens
import app.help.PillShape
import app.help.riderColorsFromLocal

/**
 * Variants of outlined buttons.
 */

@Composable
internal fun OutlinedButton(
    text: String,
    modifier: Modifier = Modifier,
    contentColor: Color = MaterialTheme.colorScheme.primary,
    containerColor: Color = Color.Unspecified,
    borderColor: Color = Color.Transparent,
    state: SubmitButtonState = SubmitButtonState.ENABLED,
    onClick: () -> Unit,
) {
    // The padding passed here equals OutlinedButtonWithState's default of 40dp horizontal and 16dp
    // vertical, so this variant looks the same as calling it without contentPadding.
    OutlinedButtonWithState(
        text = text,
        modifier = modifier,
        contentColor = contentColor,
        containerColor = containerColor,
        borderColor = borderColor,
        state = state,
        contentPadding = androidx.compose.foundation.layout.PaddingValues(
            start = 40.dp,
            top = 16.dp,
            end = 40.dp,
            bottom = 16.dp,
        ),
        onClick = onClick,
    )
}

@Composable
internal fun OutlinedButtonWithState(
    text: String,
    modifier: Modifier = Modifier,
    contentColor: Color = MaterialTheme.colorScheme.primary,
    containerColor: Color = Color.Unspecified,
    borderColor: Color = Color.Transparent,
    state: SubmitButtonState = SubmitButtonState.ENABLED,
    contentPadding: androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(
        start = 40.dp,
        top = 16.dp,
        end = 40.dp,
        bottom = 16.dp,
    ),
    onClick: () -> Unit,
) {
    // Every state other than ENABLED disables the button, SUBMITTING included, so taps are ignored
    // while a submission is running and the disabled colors below apply.
    val isEnabled = state == SubmitButtonState.ENABLED
    val resolvedShape = PillShape
    // The default outline is used unless a specific outline color was passed.
    val border = if (borderColor == Color.Transparent) {
        // Transparent acts as the "no color given" marker, so asking for an explicitly transparent
        // outline gives the default outline instead of no visible border.
        androidx.compose.material.ButtonDefaults.outlinedBorder
    } else {
        // A custom color keeps the standard outline width, so only the color changes.
        BorderStroke(androidx.compose.material.ButtonDefaults.OutlinedBorderSize, borderColor)
    }

    // This call resolves to the Material 3 OutlinedButton rather than this file's internal one,
    // because it passes no text and uses parameters such as enabled, colors and shape.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = riderColorsFromLocal().disabledContainer,
            disabledContentColor = riderColorsFromLocal().disabledContent,
        ),
        border = border,
        shape = resolvedShape,
        contentPadding = contentPadding,
    ) {
        // While submitting, the 20dp spinner and the label are stacked in one centered Box, so the
        // label is drawn over the spinner at a fixed 14sp instead of the theme style.
        if (state == SubmitButtonState.SUBMITTING) {
            Box(contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    strokeWidth = 2.dp,
                )
                Text(
                    text = text,
                    modifier = Modifier.padding(0.dp),
                    fontSize = 14.sp,
                )
            }
        } else {
            // In the other states the label is limited to one line and uses the theme's labelLarge
            // style.
            Text(
                text = text,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

@Composable
internal fun OutlinedButtonSpaced(
    text: String,
    modifier: Modifier = Modifier,
    contentColor: Color = MaterialTheme.colorScheme.primary,
    containerColor: Color = Color.Unspecified,
    borderColor: Color = Color.Transparent,
    state: SubmitButtonState = SubmitButtonState.ENABLED,
    onClick: () -> Unit,
) {
    // Caller modifiers apply first, then AppDimens.largeSize dp of top spacing outside the button,
    // then fillMaxWidth so the button spans the available width.
    OutlinedButtonWithState(
        text = text,
        modifier = modifier.padding(top = AppDimens.largeSize.dp).fillMaxWidth(),
        contentColor = contentColor,
        containerColor = containerColor,
        borderColor = borderColor,
        state = state,
        contentPadding = androidx.compose.foundation.layout.PaddingValues(
            start = 40.dp,
            top = 16.dp,
            end = 40.dp,
            bottom = 16.dp,
        ),
        onClick = onClick,
    )
}

@Composable
internal fun OutlinedButtonSmall(
    text: String,
    modifier: Modifier = Modifier,
    contentColor: Color = MaterialTheme.colorScheme.primary,
    containerColor: Color = Color.Unspecified,
    borderColor: Color = Color.Transparent,
    state: SubmitButtonState = SubmitButtonState.ENABLED,
    onClick: () -> Unit,
) {
    // Compact padding of 16dp horizontal and 8dp vertical, which is less than the standard 40dp
    // and 16dp.
    OutlinedButtonWithState(
        text = text,
        modifier = modifier,
        contentColor = contentColor,
        containerColor = containerColor,
        borderColor = borderColor,
        state = state,
        contentPadding = androidx.compose.foundation.layout.PaddingValues(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 8.dp,
        ),
        onClick = onClick,
    )
}

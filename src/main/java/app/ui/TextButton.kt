/*
 * Builds pill-shaped Material 3 buttons whose behaviour and content follow a ButtonState.
 * TextButton, ButtonWithSubtitle, FullWidthTextButton and CompactTextButton each fix a content
 * padding, a ButtonColors set and sometimes extra modifiers, then delegate to ButtonContent.
 * ButtonContent renders the shared Button, derives its enabled flag from the state and chooses the
 * inner content. Colors are read from riderColorsFromLocal and textColorsFromLocal while
 * composing, so they track whatever those helpers return in the current composition.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.help.AppDimens
import app.help.riderColorsFromLocal
import app.help.textColorsFromLocal

/**
 * Uses the accent palette rather than the button-background palette of the other wrappers. When
 * disabled, only the container fades, to the accent at 25% alpha; the content color stays
 * onAccent.
 */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.ENABLED,
    onClick: () -> Unit,
) {
    ButtonContent(
        text = text,
        subtitle = null,
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = 40.dp, vertical = 16.dp),
        onClick = onClick,
        buttonColors = ButtonDefaults.buttonColors(
            containerColor = riderColorsFromLocal().accent,
            contentColor = riderColorsFromLocal().onAccent,
            disabledContainerColor = riderColorsFromLocal().accent.copy(alpha = 0.25f),
            disabledContentColor = riderColorsFromLocal().onAccent
        ),
    )
}

/**
 * This is the only wrapper that forwards a subtitle. ButtonContent draws that subtitle only in the
 * COUNTDOWN state, so in other states it is ignored.
 */
@Composable
fun ButtonWithSubtitle(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String? = null,
    state: ButtonState = ButtonState.ENABLED,
    onClick: () -> Unit,
) {
    ButtonContent(
        text = text,
        subtitle = subtitle,
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = 40.dp, vertical = 16.dp),
        onClick = onClick,
        buttonColors = ButtonDefaults.buttonColors(
            containerColor = riderColorsFromLocal().buttonBackground,
            contentColor = riderColorsFromLocal().onButtonBackground,
            disabledContainerColor = riderColorsFromLocal().buttonBackgroundDisabled,
            disabledContentColor = riderColorsFromLocal().onButtonBackground
        ),
    )
}

/**
 * Callers supply the colors and padding, and this function owns the shape (CircleShape) and the
 * state-to-content mapping. The enabled and disabled colors in buttonColors apply according to the
 * flag computed from state.
 */
@Composable
fun ButtonContent(
    text: String,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.ENABLED,
    contentPadding: PaddingValues = PaddingValues(horizontal = 40.dp, vertical = 16.dp),
    onClick: () -> Unit,
    buttonColors: ButtonColors,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = when (state) {
            // Only ENABLED makes the button clickable. SUBMITTING and COUNTDOWN also disable it,
            // so taps during a submit or countdown are ignored and the disabled colors from
            // buttonColors are used.
            ButtonState.ENABLED -> true
            else -> false
        },
        shape = CircleShape,
        colors = buttonColors,
        contentPadding = contentPadding
    ) {
        when (state) {
            // ENABLED and DISABLED render the same label. The visible difference comes only from
            // the enabled flag and the matching colors.
            ButtonState.ENABLED, ButtonState.DISABLED -> {
                Text(
                    text,
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.labelLarge,
                )
            }

            // The label is replaced by a 20dp spinner with a 2dp stroke, so the text is hidden for
            // the whole submit.
            ButtonState.SUBMITTING -> {
                Box(contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 2.dp
                    )
                }
            }

            ButtonState.COUNTDOWN -> {
                // Title stays centered; the optional subtitle sits at the end of the same row.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The explicit primaryText color overrides the disabled content color that the
                    // button would otherwise give this label, since COUNTDOWN counts as disabled.
                    Text(
                        text,
                        modifier = Modifier.align(Alignment.Center),
                        color = textColorsFromLocal().primaryText,
                        fontSize = 14.sp,
                        style = MaterialTheme.typography.labelLarge,
                    )

                    // With a null subtitle only the centered title is drawn. A subtitle uses
                    // secondaryText and is aligned to the end of the full-width Box.
                    if (subtitle != null) {
                        Text(
                            subtitle,
                            modifier = Modifier.align(Alignment.CenterEnd),
                            color = textColorsFromLocal().secondaryText,
                            fontSize = 14.sp,
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * The caller's modifier is applied first, then top padding of AppDimens.largeSize dp, then
 * fillMaxWidth. Because the padding comes before the width fill, the space sits outside the
 * button's filled area.
 */
@Composable
fun FullWidthTextButton(
    text: String,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.ENABLED,
    onClick: () -> Unit,
) {
    ButtonContent(
        text = text,
        subtitle = null,
        modifier = modifier
            .padding(top = AppDimens.largeSize.dp)
            .fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(horizontal = 40.dp, vertical = 16.dp),
        onClick = onClick,
        buttonColors = ButtonDefaults.buttonColors(
            containerColor = riderColorsFromLocal().buttonBackground,
            contentColor = riderColorsFromLocal().onButtonBackground,
            disabledContainerColor = riderColorsFromLocal().buttonBackgroundDisabled,
            disabledContentColor = riderColorsFromLocal().onButtonBackground
        ),
    )
}

/**
 * Matches the colors of FullWidthTextButton but halves the vertical padding, from 16dp to 8dp, for
 * a shorter button with the same 40dp horizontal inset.
 */
@Composable
fun CompactTextButton(
    text: String,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.ENABLED,
    onClick: () -> Unit,
) {
    ButtonContent(
        text = text,
        subtitle = null,
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = 40.dp, vertical = 8.dp),
        onClick = onClick,
        buttonColors = ButtonDefaults.buttonColors(
            containerColor = riderColorsFromLocal().buttonBackground,
            contentColor = riderColorsFromLocal().onButtonBackground,
            disabledContainerColor = riderColorsFromLocal().buttonBackgroundDisabled,
            disabledContentColor = riderColorsFromLocal().onButtonBackground
        ),
    )
}

package app.ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

/** Text whose linked parts react to a tap: [onClick] receives the tapped character offset. */
@Composable
fun TextButton(text: AnnotatedString, modifier: Modifier = Modifier, onClick: (Int) -> Unit) =
    @Suppress("DEPRECATION")
    ClickableText(text, modifier, LocalTextStyle.current.copy(color = LocalContentColor.current), onClick = onClick)

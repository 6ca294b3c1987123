package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/** Text whose taps report the character offset, drawn in [color] over [style]. */
@Composable
fun coloredClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color: Color,
    onClick: (Int) -> Unit,
) {
    @Suppress("DEPRECATION")
    ClickableText(text = text, modifier = modifier, style = style.copy(color = color), onClick = onClick)
}

/** Opens a link in the app that handles it, such as the browser. */
fun Context.launchUri(): (String) -> Unit = { uri ->
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

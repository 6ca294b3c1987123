@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// material3 Text and stringResource in the call form compiled lambdas use (composer, changed flags and
// the default mask handed over): bit i of defaults set means parameter i takes Text's own default.

private val stringFor: @Composable (Int) -> String = { stringResource(it) }

/** stringResource(id), read in composer. */
@Suppress("UNCHECKED_CAST")
fun compiledStringResource(id: Int, composer: Composer): String =
    (stringFor as (Int, Composer, Int) -> String)(id, composer, 0)

/** material3 Text with its 17 parameters packed as compiled code passes them, run in composer. */
fun compiledText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
    defaults: Int,
) = runComposable(composer, 0) {
    fun own(bit: Int) = defaults and (1 shl bit) != 0
    fun unit(bit: Int, packed: Long) = if (own(bit)) TextUnit.Unspecified else TextUnit(packed)
    Text(
        text,
        modifier ?: Modifier,
        if (own(2)) Color.Unspecified else Color(color.toULong()),
        unit(3, fontSize),
        fontStyle,
        fontWeight,
        fontFamily,
        unit(7, letterSpacing),
        textDecoration,
        textAlign,
        unit(10, lineHeight),
        if (own(11)) TextOverflow.Clip else TextOverflow(overflow),
        if (own(12)) true else softWrap,
        if (own(13)) Int.MAX_VALUE else maxLines,
        if (own(14)) 1 else minLines,
        onTextLayout ?: {},
        style ?: androidx.compose.material3.LocalTextStyle.current,
    )
}

/** NavigateUpButton (TopBarScaffoldKt.kt) in its compiled call form, run in composer. */
fun NavigateUpButton(onNavigateUp: () -> Unit, composer: Composer, changed: Int) =
    runComposable(composer, changed) { NavigateUpButton(onNavigateUp) }

/*
 * Renders the content of one button as a single text label: the concierge string resource, drawn
 * in the color held by the supplied state and styled with a theme typography value. When the
 * changed bits flag nothing and the composer is skipping, it keeps the previous output instead.
 */
package app.ui

import androidx.compose.material3.h8_2
import androidx.compose.ui.Modifier
import graphics.ColorValue
import resources.Texts
import runtime.ComposeContext
import runtime.ValueState
import strings.StringIds
import theme.Dimens

class ConciergeButtonContent(val color: ValueState<ColorValue>) : Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, changed: Int): Unit {
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val text = Texts.string(StringIds.home_overlay_concierge_button, composer)
            // The color is read from the state each time this content runs without skipping, so a
            // new color takes effect on the next run.
            val textColor = color.getValue().packed
            val style = androidx.compose.material3.f2_2.d(composer).m
            h8_2.b(
                text,
                androidx.compose.foundation.layout.f_2.h(Modifier, Dimens.spacing, 0f, 2),
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                48,
                0,
                65528
            )
        }
        return Unit
    }
}

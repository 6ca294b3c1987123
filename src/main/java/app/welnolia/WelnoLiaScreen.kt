/*
 * Shows a screen with a subtitle, a text input and a Next button. The typed text lives in state
 * held by WelnoLiaScreen. It flows down to WelnoLiaField as a value and comes back through
 * onValueChange, and the button hands the current text to onNext. The title and placeholder come
 * from WelnoLiaSingletons, and the scaffold receives the back action.
 */
package app.welnolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import app.help.SpacingL
import app.help.SpacingMedium
import app.resources2.StringResources
import app.runtime.stringResource
import app.theme.AppTheme
import app.ui.ButtonWithSubtitle
import app.ui.InputField
import app.ui.ScaffoldWithTopBar

@Composable
fun WelnoLiaScreen(onNext: (String) -> Unit, onBack: () -> Unit) {
    ScaffoldWithTopBar(WelnoLiaSingletons.titleComposable, onBack) {
        // remember keeps the text across recompositions and starts empty; it is reset once the
        // composable leaves composition.
        val textState = remember { mutableStateOf("") }

        Column(
            modifier = Modifier.padding(it).padding(horizontal = SpacingMedium),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the field all height left over after the button, so with
            // SpaceBetween the button sits at the bottom.
            WelnoLiaField(
                text = textState.value,
                onValueChange = { textState.value = it },
                modifier = Modifier.weight(1f)
            )

            // textState is read at click time, so onNext gets the latest text: typing "abc" and
            // then pressing sends "abc".
            NextButton(onClick = { onNext(textState.value) }, modifier = Modifier.align(Alignment.CenterHorizontally))
        }
    }
}

@Composable
private fun NextButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Inset padding lifts the button above the navigation bar and, while it is shown, the soft
    // keyboard.
    ButtonWithSubtitle(
        text = stringResource(StringResources.general_next),
        onClick = onClick,
        modifier = modifier.navigationBarsPadding().imePadding()
    )
}

@Composable
private fun WelnoLiaField(text: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(StringResources.repair_comment_subtitle),
            color = AppTheme.colors.subtitleText,
            style = AppTheme.typography.subtitle
        )
        Spacer(modifier = Modifier.height(SpacingL))
        // fillMaxHeight takes the weighted column's space below the subtitle and spacer, while the
        // width is 60 percent of that column.
        InputField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .fillMaxWidth(0.6f)
                .fillMaxHeight(),
            placeholder = WelnoLiaSingletons.placeholderComposable
        )
    }
}

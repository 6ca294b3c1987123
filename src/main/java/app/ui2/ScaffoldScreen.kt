package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.f2_2
import androidx.compose.material3.k8_2
import androidx.compose.material3.q_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.SpacingM
import app.help.SpacingMedium
import app.modifier.placeholder
import app.runtime.stringResource
import app.ui.NavigateUpButton
import app.ui.TextLabel
import com.google.firebase.perf.util.l_2

/**
 * Standardized Top Bar Screen layout.
 *
 * @param title The composable to display in the top bar.
 * @param labelRes String resource ID of the label shown above the content.
 * @param onNavigateUp Callback for the back navigation button.
 * @param mainContent The primary body content of the screen.
 * @param labelEnabled Passed to the label's placeholder modifier.
 */
@Composable
fun TopBarScreen(
    title: @Composable () -> Unit,
    labelRes: Int,
    onNavigateUp: () -> Unit,
    mainContent: @Composable ColumnScope.() -> Unit,
    labelEnabled: Boolean
) {
    // The column applies only the top inset as padding. The bottom inset is added by the last
    // Spacer, so that space sits inside the column after the content.
    Scaffold(
        modifier = l_2.T(Modifier.Companion.fillMaxSize()),
        topBar = {
            q_2.a(
                title = title,
                navigationIcon = { NavigateUpButton(onNavigateUp) },
                colors = k8_2.f(
                    f2_2.c().a(),
                    f2_2.c().v(),
                )
            )
        },
        containerColor = f2_2.c().a(),
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = SpacingMedium,
                        top = paddingValues.calculateTopPadding(),
                        end = SpacingMedium
                    ),
                verticalArrangement = f1.d_2.c,
                horizontalAlignment = f2.a_2.a_3.m
            ) {
                // labelEnabled only feeds the placeholder modifier. The label text is always
                // resolved from labelRes.
                TextLabel(
                    modifier = Modifier
                        .placeholder(isEnabled = labelEnabled),
                    text = stringResource(labelRes)
                )
                Spacer(modifier = Modifier.height(SpacingM))

                // Runs in this Column's ColumnScope, between the label spacer and the closing
                // spacer.
                mainContent()

                // Closing gap is the bottom inset plus SpacingM. For example, a 24.dp inset gives
                // 24.dp + SpacingM.
                Spacer(modifier = Modifier.height(paddingValues.calculateBottomPadding() + SpacingM))
            }
        }
    )
}

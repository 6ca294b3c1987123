package tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The semantic spacing scale: xN is N steps of 4dp. */
object SemanticSpace {
    val x5: Dp = 20.dp
    val x6: Dp = 24.dp
}

package app.repair.exchange

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource as composeString

/** The string look-ups of the exchange information screen (Compose's stringResource under the names it calls). */
internal object ExchangeInfoStrings {
    @Composable
    fun stringResource(id: Int): String = composeString(id)

    @Composable
    fun stringResourceWithArgs(id: Int, args: Array<out Any>): String = composeString(id, *args)
}

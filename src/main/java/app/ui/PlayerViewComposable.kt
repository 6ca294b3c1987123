/*
 * Packages the arguments of a PlayerViewContent call as a (Composer, Int) function, so the call
 * can be replayed with the same modifier, update callback and flags. The file-level suppression
 * lets it reach internal Compose runtime members such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.ui.PlayerView

// Recomposes PlayerViewContent with the arguments and flags of its previous call.
internal class PlayerViewComposable(
    val modifier: Modifier,
    val update: (PlayerView) -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The Int passed to invoke is unused; the lowest bit of changed is set before
        // updateChangedFlags adjusts it.
        PlayerViewContent(modifier, update, composer, updateChangedFlags(changed or 1), defaults)
    }
}

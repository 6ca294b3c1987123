package app.support.screens

import androidx.compose.runtime.Composer
import co.velratix.rider.support.EmptyPreview
import com.google.firebase.perf.util.l_2

/**
 * Restart content for EmptyPreview.
 */
internal class ChangedBitsLambda(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores changedBits and passes the captured changed with bit 0 set, so 2 becomes 3.
     */
    override fun invoke(composer: Composer, changedBits: Int) {
        EmptyPreview(composer, l_2.e0(changed or 1))
    }
}

/*
 * Draws one ride row of the paged list: a RideSummary for the fragment, which is null while its
 * page is not loaded, followed by a progress indicator for every index above 1.
 */
package app.ride.recap

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.RideSummary
import app.ui.progress.CircularProgressIndicator
import co.velratix.rider.fragment.RideFragment
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i6_2

class RideFragmentItemLambda(
    private val fragment: RideFragment?,
    private val scope: LazyItemScope,
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Skips when bit 1 is set and bits 0 and 3 are clear, so (changed and 0xb) equals 2.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            RideSummary(fragment, i6_2.b(scope, Modifier), composer, 8, 0)
            if (index > 1) {
                CircularProgressIndicator(null, 0L, 0.0F, 0.0F, composer, 0, 15)
            }
        }
    }
}

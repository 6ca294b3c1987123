package app.ride.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.SheetShape
import app.help.SpacingMedium
import app.help.SpacingXS
import app.help.riderColorsFromLocal
import borders.borderStroke
import co.velratix.rider.fragment.RideFragment
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i6_2

class RideItemContent(
    private val scope: LazyItemScope,
    private val modifier: Modifier,
    private val fragment: RideFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each step wraps the previous result, so reordering changes the chain; the last step
        // takes the item scope.
        val baseModifier: Modifier = h_2.f(Modifier)
        val paddedModifier: Modifier = f_2.g(baseModifier, SpacingMedium, SpacingXS)
        val animatedModifier: Modifier = i6_2.b(scope, paddedModifier)
        // The built chain goes on the outer Box; the caller's modifier applies only to the Surface
        // inside.
        Box(modifier = animatedModifier){
            Surface(
                modifier = modifier,
                shape = SheetShape,
                border = borderStroke(1, riderColorsFromLocal().borderColor),
                content = RideFragmentContent(fragment)
            )
        }
    }
}

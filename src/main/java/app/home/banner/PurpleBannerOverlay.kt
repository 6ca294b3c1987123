package app.home.banner

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.help.BrandColors
import app.help.SpacingL
import app.help.SpacingM
import app.help.SurfaceShape

/**
 * The purple card of the in-app message banners (battery key, refer a friend): BannerContent's
 * layout on the brand primary colour, with white content.
 */
@Composable
fun PurpleBannerOverlay(content: @Composable ColumnScope.() -> Unit) {
    Surface(modifier = Modifier.padding(SpacingL), shape = SurfaceShape, color = BrandColors.Primary, contentColor = Color.White) {
        Column(modifier = Modifier.fillMaxWidth().padding(SpacingM)) {
            content()
        }
    }
}

/*
 * Draws the community drawable centred in a fixed 54dp square. It is tinted with the theme's icon
 * colour and has a null content description, so accessibility services treat it as decorative.
 */
package app.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.placeholder.shimmerPlaceholder
import app.theme.riderColors
import co.velratix.rider.R

@Composable
fun CommunityIconContent(enabled: Boolean) {
    // The 54dp size pairs with the 27dp offset in CommunityScreenContent: half of 54 is 27, so the
    // icon's middle lines up with the list's top border.
    Box(
        modifier = Modifier.size(54.dp),
        contentAlignment = Alignment.Center
    ) {
        // RectangleShape here matches the RectangleShape Surface that CommunityScreenContent wraps
        // this icon in.
        Icon(
            painter = painterResource(R.drawable.ic_community),
            contentDescription = null,
            modifier = Modifier.shimmerPlaceholder(enabled, RectangleShape),
            tint = riderColors().icon
        )
    }
}

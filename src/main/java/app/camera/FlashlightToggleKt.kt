/*
 * Draws a round 48 dp flashlight button whose colours show the torch state, or nothing when it is
 * not visible. When active, the background uses the error colour and the icon the surface colour;
 * otherwise the background is the surface colour and the icon is black. Clicks go straight to the
 * caller's onClick, and the toggle keeps no state of its own.
 */
package app.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import app.help.AppColors2

@Composable
fun FlashlightToggle(visible:Boolean, active:Boolean, modifier: Modifier = Modifier, onClick: () -> Unit)
{
    // When visible is false nothing is composed, so the button takes no space and gets no clicks.
    if(visible)
    {
        val defaultAlpha1 = AppColors2.defaultAlpha
        var backGroundColor: Color
        var tintColor: Color
        if(active)
        {
            backGroundColor = AppColors2.colorError
            tintColor = AppColors2.colorSurface
        }
        else
        {
            backGroundColor = AppColors2.colorSurface
            tintColor = AppColors2.colorBlack
        }

        IconButton(
            onClick = onClick,
            modifier = modifier.size(48.dp).background(
                color = backGroundColor,
                shape = CircleShape
            ),
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_flashlight),
                    contentDescription = "Flashlight",
                    modifier = Modifier.fillMaxSize().padding(11.dp),
                    tint = tintColor
                )
            }
        )
    }
}

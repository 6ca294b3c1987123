/*
 * Shows a code (a list of characters) on top of an image loaded from a URL. CodeImage loads the
 * image asynchronously through Coil, crops it to full width inside a rounded box, and places
 * CodeCharacters at its bottom centre. CodeCharacters lays out one bordered CodeCharacter cell per
 * character in a translucent row, and makes the cells narrower when the code is long.
 */
package app.checklist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.help.AppColors2
import app.help.SpacingMedium
import app.help.SpacingXL
import coil.compose.rememberAsyncImagePainter

@Composable
fun CodeImage(
    modifier: Modifier = Modifier,
    code: List<Char>,
    imageUrl: String,
) {
    Box(
        modifier = modifier
            .padding(horizontal = SpacingMedium)
            .clip(RoundedCornerShape(12.dp))
            .fillMaxWidth()
    ) {
        // With no content description, accessibility services skip the image; Crop fills the width
        // and cuts off whatever overflows.
        Image(
            painter = rememberAsyncImagePainter(imageUrl),
            contentDescription= null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )

        // Code characters are overlaid at the bottom of the image
        CodeCharacters(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(SpacingXL),
            code = code
        )
    }
}

@Composable
fun CodeCharacters(
    modifier: Modifier = Modifier,
    code: List<Char>
) {
    // One shape is shared by clip, background and border, so all three follow the same 14 dp
    // corners.
    val shape = RoundedCornerShape(14.dp)
    Row(
        modifier = modifier
            .clip(shape)
            .background(color = AppColors2.colorWhite.copy(alpha = 0.44f), shape = shape)
            .border(width = 2.dp, color = AppColors2.colorBlack, shape = shape)
    ) {
        code.forEachIndexed { index, char ->
            key("" + index + char) {
                // Each cell is 48 dp wide when the code has six or more characters and 64 dp
                // otherwise, so six characters give a 288 dp row and five give a 320 dp row.
                CodeCharacter(
                    char = char,
                    size = if(code.size >= 6) 48f else 64f
                )
            }
        }
    }
}

@Composable
fun CodeCharacter(
    modifier: Modifier = Modifier,
    char: Char,
    size: Float
){
    // Only the width is fixed, so the cell's height follows the text.
    Box (
        modifier = modifier
            .width(size.dp)
            .border(width = 1.dp, color = AppColors2.colorBlack, shape = RectangleShape)
    ){
        Text (
            text = char.toString(),
            modifier = Modifier.align(Alignment.Center),
            color = AppColors2.colorBlack,
            style = MaterialTheme.typography.displaySmall
        )
    }
}

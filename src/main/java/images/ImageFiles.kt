package images

import android.content.Context
import java.io.File

/** A new image file in the app's pictures folder [subdirectory], or null when it can't be made. */
fun createImageFile(context: Context, subdirectory: String): File? =
    runCatching { app.ui.state.createImageFile(context, subdirectory) }.getOrNull()

/*
 * Given a character offset into the AnnotatedString, finds a "URL" annotation covering it and
 * opens its item with an ACTION_VIEW intent.
 */
package app.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.ContextCompat

internal class OpenUrlAction(
    private val dataSource: AnnotatedString,
    private val context: Context,
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        // Only the first matching annotation is used, and with none nothing happens. If no app
        // handles the intent, startActivity throws ActivityNotFoundException.
        dataSource.getStringAnnotations("URL", p1, p1)
            .firstOrNull()
            ?.let { annotation ->

                Uri.parse(annotation.item.toString())
                    .let { uri ->
                        Intent(Intent.ACTION_VIEW, uri)
                    }
                    .let { intent ->
                        ContextCompat.startActivity(context, intent, null)
                    }

            }
    }
}

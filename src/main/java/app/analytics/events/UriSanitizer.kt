/*
 * Produces a loggable form of a URI. Everything but the query is kept, and then only the
 * parameters that nonBlankQueryParams returns are appended back.
 */
package app.analytics.events

import android.net.Uri

fun Uri.sanitizeUri(): String {
    // clearQuery keeps the scheme, path and fragment, and appendQueryParameter re-encodes each
    // value. For example, ?Email=x&ref=%20&id=7&id=8 becomes ?Email=REDACTED&id=7, because
    // getQueryParameter keeps only the first value of a repeated name.
    return buildUpon().clearQuery().apply {
        nonBlankQueryParams().forEach { (name, value) ->
            appendQueryParameter(name, value)
        }
    }.build().toString()
}

// Phone and email values are redacted; parameters with blank values are dropped.
fun Uri.nonBlankQueryParams(): List<Pair<String, String>> =
    queryParameterNames
        .toList()
        .mapNotNull { name ->
            when {
                // Names match by case-insensitive prefix, so phoneNumber is masked too. Masking
                // happens before the blank check, so even a blank phone value stays as REDACTED.
                name.startsWith("phone", ignoreCase = true) ||
                    name.startsWith("email", ignoreCase = true) -> "REDACTED"
                else -> getQueryParameter(name)
            }?.takeIf { value -> value.trim { it <= ' ' }.isNotEmpty() }
                ?.let { value -> name to value }
        }

package app.checklist

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity a composable's context belongs to (contexts wrap it), or null when there is none. */
internal tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

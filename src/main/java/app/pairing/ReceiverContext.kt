package app.pairing

import android.content.Context

/**
 * The context that broadcast receivers are registered on.
 */
class ReceiverContext(val context: Context)

package app.support.screens

import android.content.Context

/** Opens the help centre's FAQ for the rider (the concierge and knowledge-centre screens hold it). */
interface OpenFaqUseCase {
    suspend fun open(context: Context)
}

/*
 * Running the job only asks the view model to discard its past steps.
 */
package app.torravo

import co.velratix.rider.handover.telrimex.TelriMexViewModel

class LoadOfflineJob(private val viewModel:TelriMexViewModel) {
    suspend fun run(){
        viewModel.discardPastSteps()
    }
}

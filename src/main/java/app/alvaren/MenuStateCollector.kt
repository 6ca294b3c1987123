package app.alvaren

import co.velratix.rider.more.internal.AlvaRenViewModel

// Mirrors the fake ride running state into the menu's loading flag.
suspend fun MenuStateCollector(model: AlvaRenViewModel) {
    // Suspends while the job flow is active. Each emitted value replaces the menu's loading flag.
    model.dorriVikUseCase.job.collect(FlowValueCollector<Boolean>(model))
}

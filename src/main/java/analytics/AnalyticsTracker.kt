package analytics

/** What TestCaseViewModel is handed as its third dependency: the Apollo cache clearing the launch step runs (createFeatureFlagStore()). */
typealias AnalyticsTracker = app.coroutines.CacheUseCase

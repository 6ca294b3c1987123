package app.home

import app.flags2.FlagSource
import featureflags2.FlagRepository
import kotlinx.coroutines.flow.flow

// The feature-flag flows HomeActiveInitAction collects, under the names it calls them by.

/** The flag sources of [repository], as they change. */
internal fun ProvidersFlow(repository: FlagRepository) = repository.providersFlow

/** The flag values of [providers]; earlier sources take precedence. */
internal fun FlagValuesFlatMap(providers: List<FlagSource>) = flow { featureflags2.FlagValuesFlatMap().transform(this, providers) }

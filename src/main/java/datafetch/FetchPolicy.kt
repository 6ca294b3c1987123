package datafetch

/** The fetch policy under the name the bike home imports it by. */
typealias FetchPolicy = app.flow.FetchPolicy

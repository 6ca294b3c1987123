package flow

/** The Apollo fetch policy under the name some home collectors import it by. */
typealias FetchPolicy = app.flow.FetchPolicy

package network

/** The Apollo fetch policy under the name CancelTheftReportAction and the TelriMex loaders import it by. */
typealias FetchPolicy = app.flow.FetchPolicy

package graphql

/** The drop-off (end of subscription) mutation, under the name the drop-off view model imports it by. */
typealias DropOffMutation = app.graphql2.CancellationDropoffMutation

package schema

/** Why the member API refused a drop-off. */
typealias DropOffErrorCode = app.api.CancellationDropoffError

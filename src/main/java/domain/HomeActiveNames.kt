package domain

// The services HomeActiveViewModel sees its collaborators through, under the names it imports them by.

/** Analytics events of the home screen. */
typealias EventTracker = app.analytics3.ErrorListener

/** The task widget of the home, from the member API. */
typealias HomeWidgetUseCase = app.analytics3.HomeWidgetRepository

/** The member's vehicle (none, bike or moped), from the member API. */
typealias VehicleSource = app.analytics3.VehicleHolder

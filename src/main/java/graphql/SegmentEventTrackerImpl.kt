package graphql

/** The Segment tracker under the name the manual unlock code view model imports it by. */
typealias SegmentEventTrackerImpl = app.graphql2.SegmentEventTracker

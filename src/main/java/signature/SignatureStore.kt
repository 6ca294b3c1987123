package signature

/** The delivery tasks that wait for the rider's feedback (HomeActiveViewModel reads its storage). */
typealias SignatureStore = app.rides.RideRepository

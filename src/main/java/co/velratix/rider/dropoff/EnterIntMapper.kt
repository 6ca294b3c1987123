package co.velratix.rider.dropoff

/** Identity int mapper used as a slide offset. */
object EnterIntMapper : (Int) -> Int { override fun invoke(id: Int) = id }

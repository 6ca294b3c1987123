package app.analytics3

/** Tells the member API that the member has taken the bike into use, with where it happened if known. */
interface ActivateBikeApi {
    suspend fun activateBike(lat: Double?, lng: Double?)
}

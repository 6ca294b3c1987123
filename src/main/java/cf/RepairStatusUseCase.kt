package cf

/** Cancels the rider's current vehicle exchange and tells how it went. */
interface RepairStatusUseCase {
    suspend fun refreshStatus(): RepairStatusResult

    enum class RepairStatusResult {
        Success,
        NetworkError,
        OtherError,
    }
}

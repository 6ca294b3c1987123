package app.repair

/** How booking a repair or an exchange went: the answer of both booking calls. */
enum class RepairResult {
    Success,
    NetworkError,
    OtherError,
}

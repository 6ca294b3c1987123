package feedback

/** The thumb the rider tapped in the feedback sheet; None until one is tapped. */
enum class FeedbackChoice {
    None,
    Positive,
    Negative,
}

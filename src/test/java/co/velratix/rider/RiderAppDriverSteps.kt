package co.velratix.rider

/**
 * Signs the seed member in by a magic link, for the homes a member sees before the vehicle is theirs (warm-up,
 * identity check, hand-over): they have no bottom tabs, so the sign-in is done once [text] shows.
 */
fun RiderAppDriver.signInTo(text: (MainActivity) -> String, email: String = "lena.hoffmann@example.com"): MainActivity {
    server.signIn.passwords[email] = "from-the-link"
    open("exampleapp://l?username=$email&password=from-the-link")
    awaitShown(text(activity))
    return activity
}

/** Starts the program, launches MainActivity and signs the seed member in (see [signInTo]). */
fun RiderAppDriver.startSignedInTo(text: (MainActivity) -> String): MainActivity {
    start()
    launch()
    return signInTo(text)
}

/** Runs the main looper until [done] holds (at most 30 seconds, as [RiderAppDriver.awaitShown]); whether it holds then. */
fun RiderAppDriver.awaitThat(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < end) idle(100)
    return done()
}

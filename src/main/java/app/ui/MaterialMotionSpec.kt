package app.ui

/**
 * Enter and exit transitions used inside MaterialMotion: a fade combined with a scale from and to 0.2.
 */
object MaterialMotionSpec : (w0.s_2) -> w0.p0_2 {
    override fun invoke(motion: w0.s_2): w0.p0_2 {
        // Each call builds a new instance; the two fade parts differ only in easing argument, b
        // versus c.
        return w0.p0_2(
            w0.u0_2.e(x0.k_2.e(0, 0, x0.z_2.b, 3), 0.0f, 2)
                .b(w0.u0_2.g(x0.k_2.c(0.0f, null, 7), 0.2f, 4)),
            w0.u0_2.f(x0.k_2.e(0, 0, x0.z_2.c, 1), 2)
                .b(w0.u0_2.h(x0.k_2.c(0.0f, null, 7), 0.2f, 4)),
            0.0f,
            12
        )
    }
}

package co.velratix.rider

/** Sets the app title semantics property on the receiver. */
object AppTitleSemantics : Function1<e3.b0_2, Unit> {

    override fun invoke(semantics: e3.b0_2) {
        val textProperty = e3.y_2.a[11]
        // The written value is the constant literal "Example Rides", not a string resource.
        e3.v_2.t.a(semantics, textProperty, "Example Rides")
    }
}

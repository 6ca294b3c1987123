package app.layout

class DensityConverter(
    val density: u3.c_2
) : d4.f_2() {

    var constraints: Long = u3.b_2.b(0, 0, 15)

    var layoutDirection: u3.l_2 = u3.l_2.Ltr

    init {
        a_8 = x.s_2(5, this)
    }

    override fun c(value: Any?): Int {
        // the value may arrive boxed as a density-dependent dimension
        val boxed: Any? = value
        // Dimension values go through density; every other value uses the base conversion.
        return if (boxed is u3.e_2) {
            density.y0(boxed.a)
        } else {
            super.c(value)
        }
    }
}

package app.auth

import androidx.navigation.NavArgumentBuilder

object CodeNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(it: NavArgumentBuilder) {
        val argumentBuilder: NavArgumentBuilder = it
        val argType = b8.r_2.k
        argumentBuilder.type = argType
        argumentBuilder.nullable = true
        argumentBuilder.defaultValue = null
    }
}

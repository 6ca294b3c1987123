package entrypoint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The modules that screens install on first composition, in the order they were installed. */
object EarlyEntryPoints {
    val modules: MutableList<Any> = mutableListOf()
}

/** Lets a screen install its modules once, when it first enters composition. */
@Composable
fun EarlyEntryPoint(install: (MutableList<Any>) -> Unit) {
    remember { install(EarlyEntryPoints.modules) }
}

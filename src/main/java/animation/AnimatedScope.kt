package animation

/** The scope NavHost gives a destination's content, under the name the route contents import. */
typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope

package app.navigation

import navigation.backstack.r_2

object BookingIdNavArgument : (androidx.navigation.c_2) -> Unit {
        override fun invoke(navArgument: androidx.navigation.c_2) {
            // Unchecked cast: r_2.k is stored as r_2<Any> for this argument.
            navArgument.a.a = r_2.k as r_2<Any>
        }
    }

package app.navigation

import navigation.backstack.q_2
import co.velratix.rider.AuthRepository.Destination.CustomerExperience
import u1.i_2
import w0.o_2

class DeliveryScreenRoute(
    val content: (androidx.navigation.d_2, (CustomerExperience, i_2, Int) -> Unit, i_2, Int) -> Unit,
    val viewModel: q_2,
) : (o_2, androidx.navigation.d_2, i_2, Int) -> Unit {

    override fun invoke(scope: o_2, entry: androidx.navigation.d_2, composer: i_2, changed: Int) {
        // The incoming changed value is not forwarded; content always receives 56, with the view
        // model captured in DeliveryScreenContent.
        content(entry, b2.b_2.b(composer, -597946733, DeliveryScreenContent(viewModel)), composer, 56)
    }
}

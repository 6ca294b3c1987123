package co.velratix.rider.home

import androidx.compose.runtime.Composable

/** The bike home's dialog: the connection error that offers contact. */
@Composable
fun BikeHomeDialog(dialog: BikeHomeViewModel.Dialog, onContactUs: () -> Unit, onDismiss: () -> Unit) =
    ContactUsDialog(dialog, onContactUs, onDismiss)

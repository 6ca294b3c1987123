package errors

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.nav.ErrorKind
import resources.R
import androidx.compose.ui.res.stringResource

/** The failure reasons of a load, as the your-subscription screen names them. */
typealias ErrorType = ErrorKind

/** A whole-screen message for a failed load: the network message or the server message. */
@Composable
fun ErrorScreen(error: ErrorKind, modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Text(
            stringResource(
                if (error == ErrorKind.NetworkError) R.string.general_network_error_short else R.string.general_server_error
            )
        )
    }
}

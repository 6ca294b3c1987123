package co.velratix.rider.home.idverification

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources

/** The verify prompt's title and subtitle on their own (IdVerificationStatusLambda draws it). */
@Composable
internal fun VerifyHeader() = TitleAndSubtitle(
    title = stringResource(StringResources.id_verification_verify_title),
    subtitle = stringResource(StringResources.id_verification_verify_subtitle),
)

/*
 * Keeps fixed composable lambdas in one object, so every caller gets the same instance. Four of
 * them draw nothing.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.resources.R
import app.resources2.StringResources
import androidx.compose.ui.res.stringResource

internal object ComposableSingletons {
    val emptyLambdaOne: @Composable () -> Unit = {  }
    val emptyLambdaTwo: @Composable () -> Unit = {  }
    /**
     * Draws the back icon, with the back string as its content description.
     */
    val backIconLambda: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_back), stringResource(StringResources.general_back)) }
    val emptyLambdaThree: @Composable () -> Unit = {  }
    val emptyLambdaFour: @Composable () -> Unit = {  }
}

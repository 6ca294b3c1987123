package co.velratix.rider.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import icons.R as IconsR
import strings.R as StringsR
import app.help.RiderTheme

// "Contact us" entry at the end of the knowledge center list
internal fun contactUsItem(onContactUsClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    SupportRow(
        RiderTheme.colors.background,
        IconsR.drawable.ic_chat_32,
        stringResource(StringsR.string.knowledge_center_contact_us),
        onClick = onContactUsClick,
    )
    Divider()
}

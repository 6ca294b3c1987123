package common

import app.api.Icon
import app.help.toLegacyIconRes

/** The drawable of an icon the member API names. */
fun iconResource(icon: Icon): Int = icon.toLegacyIconRes()

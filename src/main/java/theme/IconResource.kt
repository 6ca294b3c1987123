package theme

import app.api.Icon

/** The drawable of a server icon (common.iconResource) under the package the pause stage imports it by. */
fun iconResource(icon: Icon): Int = common.iconResource(icon)

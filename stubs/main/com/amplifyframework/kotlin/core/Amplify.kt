// Stand-in: the Amplify Kotlin facade (com.amplifyframework.kotlin) is not served. This object hands
// on to Amplify v1's own com.amplifyframework.core.Amplify, with only the members the app calls.
package com.amplifyframework.kotlin.core

import com.amplifyframework.core.plugin.Plugin
import com.amplifyframework.kotlin.auth.Auth

object Amplify {
    val Auth = Auth(com.amplifyframework.core.Amplify.Auth)

    fun <P : Plugin<*>> addPlugin(plugin: P) = com.amplifyframework.core.Amplify.addPlugin(plugin)
}

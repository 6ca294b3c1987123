/*
 * Holds a nullable creator function and a volatile value that starts out null.
 */
package app.flow

public open class LazyValue<T, A>(
    creator: (A) -> T
) where T : Any {

    var initializer: ((A) -> T)? = creator

    @Volatile
    var value: T? = null

}

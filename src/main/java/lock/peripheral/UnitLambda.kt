/*
 * A no-argument function object that does nothing and returns Unit.
 */
package lock.peripheral

object UnitLambda:()->Unit{
    override fun invoke() = Unit
}

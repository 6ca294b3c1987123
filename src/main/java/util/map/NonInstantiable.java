/*
 * Constructing it always throws NullPointerException from the constructor, so no instance can
 * exist.
 */
package util.map;

public final class NonInstantiable<V> {
	public NonInstantiable() {
		throw null;
	}
}

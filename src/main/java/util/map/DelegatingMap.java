/*
 * Exposes BaseMutableMap through the desugared j$.util.Map interface. Views over this map come
 * from ValuesView, EntrySetView and KeySetView, and default operations such as compute, merge and
 * replace forward to Map$_CC helpers with this map as the target. get, put, remove, containsKey,
 * clear and getSize each end in throw null, which raises NullPointerException.
 */
package util.map;

import collections.BaseMutableMap;

import j$.util.Map;
import j$.util.Map$_CC;

import java.util.Collection;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import views.ValuesView;

public final class DelegatingMap<K, V> extends BaseMutableMap<K, V> implements Map {
	@Override
	public final void clear() { throw null; }
	
	/**
	 * These helpers follow java.util.Map's default methods, which read and write through this
	 * map's own accessors.
	 */
	@Override
	public final Object compute(Object key, BiFunction function) { return Map$_CC.$default$compute(this, key, function); }
	
	@Override
	public final Object computeIfAbsent(Object key, Function function) { return Map$_CC.$default$computeIfAbsent(this, key, function); }
	
	@Override
	public final Object computeIfPresent(Object key, BiFunction function) { return Map$_CC.$default$computeIfPresent(this, key, function); }
	
	@Override
	public final boolean containsKey(Object key) { throw null; }
	
	@Override
	public final Collection<V> getValues() { return new ValuesView(this); }
	
	@Override
	public final boolean equals(Object rhs) {
		// A map equals itself and never equals a non-Map, while any other Map reaches getSize,
		// which throws.
		if (rhs == this)
			return true;
		
		if (rhs instanceof java.util.Map) {
			getSize();
			throw null;
		}
		
		return false;
	}
	
	@Override
	public final void forEach(BiConsumer consumer) { Map$_CC.$default$forEach(this, consumer); }
	
	@Override
	public final V get(Object key) { throw null; }
	
	@Override
	public final Object getOrDefault(Object key, Object defaultValue) { return Map$_CC.$default$getOrDefault(this, key, defaultValue); }
	
	/**
	 * Hashes the entry set, in line with the Map contract that equal maps share a hash code.
	 */
	@Override
	public final int hashCode() { return entrySet().hashCode(); }
	
	@Override
	public final Object merge(Object key, Object value, BiFunction function) { return Map$_CC.$default$merge(this, key, value, function); }
	
	@Override
	public final V put(K key, V value) { throw null; }
	
	@Override
	public final Object putIfAbsent(Object key, Object value) { return Map$_CC.$default$putIfAbsent(this, key, value); }
	
	@Override
	public final V remove(Object key) { throw null; }
	
	@Override
	public final boolean remove(Object key, Object value) { throw null; }
	
	@Override
	public final Object replace(Object key, Object value) { return Map$_CC.$default$replace(this, key, value); }
	
	@Override
	public final boolean replace(Object key, Object oldValue, Object newValue) { return Map$_CC.$default$replace(this, key, oldValue, newValue); }
	
	@Override
	public final void replaceAll(BiFunction function) { Map$_CC.$default$replaceAll(this, function); }
	
	@Override
	public final int getSize() { throw null; }
	
	/**
	 * Each call builds a new view over this map rather than returning a cached set.
	 */
	@Override
	public final Set<java.util.Map.Entry<K, V>> getEntries() { return new EntrySetView<>(this); }
	
	@Override
	public final Set<K> getKeys() { return new KeySetView<>(this); }
}

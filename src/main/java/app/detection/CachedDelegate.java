/*
 * Holds a LayoutProvider next to its own new StateCache; the constructor stores the provider
 * before it calls ModuleSupport.ensure().
 */
package app.detection;

import app.layout.LayoutProvider;

public final class CachedDelegate implements Cacheable {
    public StateCache stateCache = new StateCache();

    public final LayoutProvider delegate;

    public CachedDelegate(LayoutProvider layoutProvider) {
        this.delegate = layoutProvider;
        ModuleSupport.ensure();
    }
}

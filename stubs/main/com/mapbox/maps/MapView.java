// Stand-in for the Mapbox Maps SDK v10 MapView (the SDK is not served): a plain view that keeps
// its map state (camera, bounds) and its plugins (location, gestures, camera, annotations, ...),
// with only the members that the app calls. It draws no map.
package com.mapbox.maps;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.HashMap;
import java.util.Map;

public class MapView extends FrameLayout {
    private final MapboxMap mapboxMap;
    private final Map<String, Object> plugins = new HashMap<>();

    public MapView(Context context, MapInitOptions options) {
        super(context);
        mapboxMap = new MapboxMap(this, options.getCameraOptions());
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    /** The plugin of the given name, made on first use. */
    @SuppressWarnings("unchecked")
    public <T> T plugin(String name, kotlin.jvm.functions.Function0<T> factory) {
        Object plugin = plugins.get(name);
        if (plugin == null) {
            plugin = factory.invoke();
            plugins.put(name, plugin);
        }
        return (T) plugin;
    }
}

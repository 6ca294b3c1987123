package markers;

import dagger.hilt.internal.GeneratedComponent;

/** Marks the app's hand-written Hilt components; it is Hilt's own GeneratedComponent marker. */
public interface ComponentMarker extends GeneratedComponent {
}

/*
 * Ties a point annotation manager to one click listener and one selection listener so that a
 * lifecycle owner can detach both through the Releasable interface. The constructor only stores
 * the three references. Release later passes those same stored listener objects back to the stored
 * manager. Nothing here checks for null, so each reference is used exactly as it was given.
 */
package app.pages;

import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;

import lifecycle.Releasable;

// Removes both listeners on release.
public final class AnnotationListenerRemover implements Releasable {

    public final PointAnnotationManager annotationManager;
    public final OnPointAnnotationClickListener clickListener;
    public final AnnotationSelectionListener interactionListener;

    public AnnotationListenerRemover(final PointAnnotationManager annotationManager,
                              final AnnotationClickListener clickListener,
                              final AnnotationSelectionListener interactionListener) {
        this.annotationManager = annotationManager;
        this.clickListener = clickListener;
        this.interactionListener = interactionListener;
    }

    @Override
    public final void release() {
        annotationManager.removeClickListener(clickListener);
        annotationManager.removeInteractionListener(interactionListener);
    }
}

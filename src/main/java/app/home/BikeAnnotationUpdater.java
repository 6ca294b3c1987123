/*
 * Suspend block that moves one map point annotation to a new point and pushes the change to its
 * manager. It keeps the annotation, target point and manager it was built with. create copies
 * these into a fresh instance, so invoke runs a new block each call. Nothing in it suspends, so
 * the update runs straight through and returns Unit.
 */
package app.home;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;

import continuation.Continuation;
import core.Unit;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import functions.Function2;

@DebugMetadata(c = "co.velratix.rider.home.BikeHomeKt$BikeAnnotation$1", f = "BikeHome.kt", l = {}, m = "invokeSuspend")
public final class BikeAnnotationUpdater extends SuspendLambda implements Function2 {
    public final PointAnnotationManager manager;

    public final PointAnnotation annotation;
    public final Point point;

    public BikeAnnotationUpdater(PointAnnotation pointAnnotation, Point point,
                          PointAnnotationManager pointAnnotationManager, Continuation<? super BikeAnnotationUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.annotation = pointAnnotation;
        this.point = point;
        this.manager = pointAnnotationManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BikeAnnotationUpdater(this.annotation, this.point, this.manager, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BikeAnnotationUpdater) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.material.internal.a_2.q0(obj);
        // The new point is set on the annotation first, and then update hands the changed
        // annotation to the manager. Swapping the two steps would push the old position.
        this.annotation.setPoint(this.point);
        this.manager.update(this.annotation);
        return Unit.INSTANCE;
    }
}

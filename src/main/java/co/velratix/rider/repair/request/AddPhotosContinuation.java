/*
 * Coroutine body that starts photo uploads for one repair symptom. It walks the captured list and,
 * for each photo, launches an AddPhotoToSymptomCoroutine in the RepairViewModel's scope with that
 * photo and the symptom id. It returns once all are launched and does not wait for them, so the
 * uploads run side by side. viewModelScope is supervised, so one failing upload does not cancel
 * the others.
 */
package co.velratix.rider.repair.request;

import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "co.velratix.rider.repair.request.RepairViewModel$addPhotosToSymptom$1", f = "RepairViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddPhotosContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $symptomId;
    public final List<RepairBooking.RepairPhotoCapture> $photos;
    public final RepairViewModel this$0;

    // Note the argument order: list, then view model, then symptom id. create passes them back in
    // the same order.
    public AddPhotosContinuation(List<RepairBooking.RepairPhotoCapture> list, RepairViewModel repairViewModel, String str, Continuation<? super AddPhotosContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$photos = list;
        this.this$0 = repairViewModel;
        this.$symptomId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddPhotosContinuation(this.$photos, this.this$0, this.$symptomId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddPhotosContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // An empty list launches nothing and the body still completes with Unit. Three photos give
        // three independent launches that share the same symptom id.
        Iterator<RepairBooking.RepairPhotoCapture> it = this.$photos.iterator();
        while (it.hasNext()) {
            RepairBooking.RepairPhotoCapture photo = it.next();
            RepairViewModel repairViewModel = this.this$0;
            // One upload coroutine per photo, launched in the view model's scope
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(repairViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddPhotoToSymptomCoroutine(repairViewModel, photo, this.$symptomId));
        }
        // This returns right after launching, so completion of this coroutine says nothing about
        // whether the uploads finished.
        return Unit.INSTANCE;
    }
}

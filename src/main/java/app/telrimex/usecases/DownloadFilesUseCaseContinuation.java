/*
 * Stores the state of DownloadFilesUseCase.downloadAll between suspensions: the receiver, an
 * iterator and a collection used as it walks the files, and the resume point. invokeSuspend saves
 * the delivered result, flags a resumption and re-enters downloadAll with a null input and this
 * object as its continuation.
 */
package app.telrimex.usecases;

import coroutineinternal.ContinuationImpl;
import coroutineinternal.DebugMetadata;
import coroutines.Continuation;
import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(
        c = "co.velratix.rider.handover.telrimex.usecases.DownloadFilesUseCase",
        f = "DownloadFilesUseCase.kt",
        l = {28},
        m = "invoke")
/* compiled from: DownloadFilesUseCase.kt */
public final class DownloadFilesUseCaseContinuation extends ContinuationImpl {
    public DownloadFilesUseCase receiver;
    // The iterator and collection are kept here so the loop can carry on from the same element
    // after resuming.
    public Iterator iterator;
    public final DownloadFilesUseCase useCase;
    public Object savedResult;
    public int labelIndex;
    public Collection files;

    public DownloadFilesUseCaseContinuation(DownloadFilesUseCase useCase, Continuation<? super DownloadFilesUseCaseContinuation> completion) {
        super((Continuation) completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.savedResult = $result;
        // Marks this call as a resumption of the suspended function
        this.labelIndex |= Integer.MIN_VALUE;
        return this.useCase.downloadAll(null, this);
    }
}

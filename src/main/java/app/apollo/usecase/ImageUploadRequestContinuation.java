/*
 * Frame for a suspended uploadFile call on the image uploader: its fields keep the request, body
 * and part builders, the upload URL data, file name and content type while the call is paused.
 * invokeSuspend records the resumed value, flags label, and calls uploadFile again with this
 * frame.
 */
package app.apollo.usecase;

import app.graphql2.FileUploadQuery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "co.velratix.rider.api.usecase.OkHttpImageUploadUseCase", f = "OkHttpImageUploadUseCase.kt", l = {86}, m = "uploadRequest")
public final class ImageUploadRequestContinuation extends ContinuationImpl {
    public lt.v_2.a_2 requestBuilder;
    public FileUploadQuery.FileUploadData.FileUploadUrl fileUploadUrl;
    public String fileName;
    public lt.c0_2.a_2 bodyBuilder;
    public lt.v_2.a_2 partBuilder;
    public String contentType;
    public Object result;
    public int label;
    public final OkHttpImageUploader imageUploadUseCase;

    public ImageUploadRequestContinuation(OkHttpImageUploader okHttpImageUploader, Continuation<? super ImageUploadRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.imageUploadUseCase = okHttpImageUploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The value returned is either the finished result or the suspended marker, handed
        // straight up to whoever resumed this frame.
        return OkHttpImageUploader.uploadFile(this.imageUploadUseCase, null, null, this);
    }
}

/*
 * Singleton encoder for FaceDetection, the class encode casts to, with four fields:
 * inferenceCommonLogEvent tag 1, detectorOptions tag 2, imageInfo tag 3 and detectedFaces tag 4.
 */
package app.detection;

import app.encoding.EncoderContext;
import app.encoding.FieldInfo;
import app.encoding.LoadDataCoroutine;
import app.tagging.TagBuilder;

public final class FaceDetectionEncoder implements LoadDataCoroutine {
    public static final FaceDetectionEncoder INSTANCE = new FaceDetectionEncoder();

    static {
        // Four field names need three chained g_2.a calls; the fourth name's builder and
        // TagBuilder go to a_2.f, which ends the chain.
        FieldInfo.Builder fieldBuilder = new FieldInfo.Builder("inferenceCommonLogEvent");
        TagBuilder tagBuilder = new TagBuilder(1);
        tagBuilder.tag = 1;
        FieldInfo.Builder fieldBuilder2 = androidx.camera.core.impl.g_2.a(tagBuilder, fieldBuilder, "detectorOptions");
        TagBuilder tagBuilder2 = new TagBuilder(1);
        tagBuilder2.tag = 2;
        FieldInfo.Builder fieldBuilder3 = androidx.camera.core.impl.g_2.a(tagBuilder2, fieldBuilder2, "imageInfo");
        TagBuilder tagBuilder3 = new TagBuilder(1);
        tagBuilder3.tag = 3;
        FieldInfo.Builder fieldBuilder4 = androidx.camera.core.impl.g_2.a(tagBuilder3, fieldBuilder3, "detectedFaces");
        TagBuilder tagBuilder4 = new TagBuilder(1);
        tagBuilder4.tag = 4;
        com.mapbox.common.a_2.f(tagBuilder4, fieldBuilder4);
    }

    @Override
    public final void encode(Object value, Object context) {
        // Registered under FaceDetection in ViewUtilsBase, so this cast matches the registration.
        FaceDetection faceDetection = (FaceDetection) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}

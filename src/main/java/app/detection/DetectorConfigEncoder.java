/*
 * Singleton encoder for DetectorConfig. Its static block declares three fields in order:
 * detectorMode with tag 1, streamModeSmoothingRatio with tag 2 and rawSizeMaskEnabled with tag 3.
 */
package app.detection;

import app.encoding.EncoderContext;
import app.encoding.FieldInfo;
import app.encoding.LoadDataCoroutine;
import app.tagging.TagBuilder;

public final class DetectorConfigEncoder implements LoadDataCoroutine {
    public static final DetectorConfigEncoder INSTANCE = new DetectorConfigEncoder();

    static {
        // Each chained g_2.a call takes the current field's builder and TagBuilder plus the next
        // field name, and returns the FieldInfo.Builder passed on with the next tag; the last pair
        // goes to a_2.f instead.
        FieldInfo.Builder fieldBuilder = new FieldInfo.Builder("detectorMode");
        TagBuilder tagBuilder = new TagBuilder(1);
        tagBuilder.tag = 1;
        FieldInfo.Builder fieldBuilder2 = androidx.camera.core.impl.g_2.a(tagBuilder, fieldBuilder, "streamModeSmoothingRatio");
        TagBuilder tagBuilder2 = new TagBuilder(1);
        tagBuilder2.tag = 2;
        FieldInfo.Builder fieldBuilder3 = androidx.camera.core.impl.g_2.a(tagBuilder2, fieldBuilder2, "rawSizeMaskEnabled");
        TagBuilder tagBuilder3 = new TagBuilder(1);
        tagBuilder3.tag = 3;
        com.mapbox.common.a_2.f(tagBuilder3, fieldBuilder3);
    }

    @Override
    public final void encode(Object value, Object context) {
        DetectorConfig detectorConfig = (DetectorConfig) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}

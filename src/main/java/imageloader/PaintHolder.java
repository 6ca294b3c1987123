package imageloader;

import android.graphics.Paint;

public final class PaintHolder {
    // Anti-aliasing and bitmap filtering flags.
    public static final Paint PAINT = new Paint(3);
}

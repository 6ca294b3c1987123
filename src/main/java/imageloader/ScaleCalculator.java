/*
 * Computes the factor that scales a source size onto a destination, taking the larger axis ratio
 * to fill or the smaller to fit.
 */
package imageloader;

import kotlin.NoWhenBranchMatchedException;

public final class ScaleCalculator {
    public static final double calculateScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, coil.size.Scale scale) {
        double widthRatio = (double) dstWidth / srcWidth;
        double heightRatio = (double) dstHeight / srcHeight;
        // For 200x100 into 100x100 the ratios are 0.5 and 1.0, so FILL gives 1.0 and FIT gives
        // 0.5.
        switch(scale){
        case FILL:
            return Math.max(widthRatio, heightRatio);
        case FIT:
            return Math.min(widthRatio, heightRatio);
        default:
            throw new NoWhenBranchMatchedException();
        }
    }
}

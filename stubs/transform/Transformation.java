// Stand-in for Glide's bitmap transformation base.
package transform;

import android.graphics.Bitmap;

public abstract class Transformation {
    public abstract Bitmap transform(Bitmap source, int width, int height);

    static Bitmap scale(Bitmap source, DownsampleStrategy strategy, int width, int height) {
        float s = strategy.scale(source.getWidth(), source.getHeight(), width, height);
        if (s == 1f) {
            return source;
        }
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * s)),
                Math.max(1, Math.round(source.getHeight() * s)), true);
    }
}

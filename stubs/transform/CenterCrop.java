// Stand-in for Glide's center crop: scales to cover the size, then crops the middle.
package transform;

import android.graphics.Bitmap;

public final class CenterCrop extends Transformation {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        Bitmap scaled = scale(source, DownsampleStrategy.CENTER_OUTSIDE, width, height);
        int w = Math.min(width, scaled.getWidth());
        int h = Math.min(height, scaled.getHeight());
        return Bitmap.createBitmap(scaled, (scaled.getWidth() - w) / 2, (scaled.getHeight() - h) / 2, w, h);
    }
}

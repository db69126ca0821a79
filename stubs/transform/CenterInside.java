// Stand-in for Glide's center inside: shrinks to fit the size, never enlarges.
package transform;

import android.graphics.Bitmap;

public final class CenterInside extends Transformation {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        return scale(source, DownsampleStrategy.CENTER_INSIDE, width, height);
    }
}

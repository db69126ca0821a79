// Stand-in for Glide's fit center: scales to fit the size.
package transform;

import android.graphics.Bitmap;

public final class FitCenter extends Transformation {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        return scale(source, DownsampleStrategy.FIT_CENTER, width, height);
    }
}

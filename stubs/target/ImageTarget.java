// Stand-in for Glide's image view target: mode 0 sets a bitmap, 1 a drawable.
package target;

import android.widget.ImageView;

public final class ImageTarget {
    public final ImageView view;
    public final int mode;

    public ImageTarget(ImageView view, int mode) {
        this.view = view;
        this.mode = mode;
    }
}

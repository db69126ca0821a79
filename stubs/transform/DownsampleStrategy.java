// Stand-in for Glide's downsample strategies: the scale factor fitting a source into a target size.
package transform;

public enum DownsampleStrategy {
    CENTER_OUTSIDE, CENTER_INSIDE, FIT_CENTER;

    public float scale(int sourceWidth, int sourceHeight, int width, int height) {
        float w = (float) width / sourceWidth;
        float h = (float) height / sourceHeight;
        switch (this) {
            case CENTER_OUTSIDE:
                return Math.max(w, h);
            case CENTER_INSIDE:
                return Math.min(1f, Math.min(w, h));
            default:
                return Math.min(w, h);
        }
    }
}

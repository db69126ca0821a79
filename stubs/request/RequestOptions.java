// Stand-in for Glide's request options: the transformation to apply after decoding.
package request;

import transform.DownsampleStrategy;
import transform.Transformation;

public class RequestOptions implements Cloneable {
    public int fields;
    public boolean transformationAllowed = true;
    public boolean scaleOnlyOrNoTransform;
    public Transformation transformation;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    @Override
    public RequestOptions clone() {
        try {
            return (RequestOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Ignores the strategy argument, unlike Glide, which also sets it as the downsample option.
     */
    public RequestOptions optionalTransform(DownsampleStrategy strategy, Transformation transformation) {
        this.transformation = transformation;
        fields |= 2048;
        return this;
    }
}

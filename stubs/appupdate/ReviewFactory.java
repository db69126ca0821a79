// Stand-in for Play Core's static holder of its update component.
package appupdate;

import androidx.appcompat.widget.f4_2;

public final class ReviewFactory {
    public static f4_2 instance;
}

// Stand-in for Play Core's review client: it reaches the review service only when the Play Store is installed.
package playreview;

import android.content.Context;

import logging.PlayLogger;
import playcore.UpdateTaskSource;
import reviewservice.ReviewService;

public final class PlayReviewManager {
    public static final PlayLogger logger = new PlayLogger("PlayReviewManager");
    public final String packageName;
    public final ReviewService service;

    public PlayReviewManager(Context context) {
        packageName = context.getPackageName();
        service = UpdateTaskSource.storeInstalled(context) ? new ReviewService() : null;
    }
}

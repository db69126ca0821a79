// Stand-in for in-app messaging's display callbacks.
package callbacks;

import messaging.DismissType;

public interface DisplayCallbackHandler {
    void onMessageDismissed(DismissType type);
}

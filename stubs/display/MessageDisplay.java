// Stand-in for the in-app messaging display: the shown message and its callbacks.
package display;

import callbacks.DisplayCallbackHandler;

public final class MessageDisplay {
    public Object message;
    public DisplayCallbackHandler callbacks;

    /** Takes the shown message off the host; the callbacks go with it. */
    public static void dismiss(MessageDisplay display, Object host) {
        display.message = null;
        display.callbacks = null;
    }
}

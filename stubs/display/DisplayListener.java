// Stand-in for the in-app messaging display's auto-dismiss listener: the display and its host.
package display;

public final class DisplayListener {
    public final MessageDisplay display;
    public final Object host;

    public DisplayListener(MessageDisplay display, Object host) {
        this.display = display;
        this.host = host;
    }
}

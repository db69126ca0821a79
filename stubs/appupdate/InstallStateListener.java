// Stand-in for Play Core's InstallStateUpdatedListener: told each new install status.
package appupdate;

public interface InstallStateListener {
    void onStateUpdate(int installStatus);
}

// Stand-in for Play Core's AppUpdateInfo: availability (1 none, 2 available) and install status (11 downloaded).
package appupdate;

public final class AppUpdateInfo {
    public final int updateAvailability;
    public int installStatus;

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }
}

// Stand-in for Play Core's AppUpdateOptions: the update type asked for.
package appupdate;

public class UpdateOptions {
    public final int appUpdateType;

    private UpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static UpdateOptions of(int appUpdateType) {
        return new UpdateOptions(appUpdateType);
    }
}

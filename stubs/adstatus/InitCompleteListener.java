// Stand-in for AdMob's OnInitializationCompleteListener under its readable name.
package adstatus;

public interface InitCompleteListener {
    void onComplete(InitState initState);
}

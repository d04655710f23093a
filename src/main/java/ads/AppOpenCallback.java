package ads;

import com.dalnonor.arab.ads.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Only onAdDismissedFullScreenContent acts. The empty others leave the manager's ad untouched.
 */
public class AppOpenCallback extends FullScreenContentCallback {
  public final AppOpenManager manager;

  public AppOpenCallback(AppOpenManager manager) {
    this.manager = manager;
  }

  // Clears the shown ad and loads the next one.
  @Override
  public void onAdDismissedFullScreenContent() {
    AppOpenManager openManager = manager;
    openManager.appOpenAd = null;
    openManager.loadAd();
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError loadAdError) {}

  @Override
  public void onAdShowedFullScreenContent() {}
}

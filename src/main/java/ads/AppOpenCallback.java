package ads;

import com.dalnonor.arab.ads.AppOpenManager;

/**
 * Only h acts. The empty i and k leave the manager's ad untouched on other events.
 */
public class AppOpenCallback extends androidx.activity.result.c_2 {
  public final AppOpenManager manager;

  public AppOpenCallback(AppOpenManager manager) {
    this.manager = manager;
  }

  // Clears the shown ad and loads the next one.
  @Override
  public void h() {
    AppOpenManager openManager = manager;
    openManager.appOpenAd = null;
    openManager.loadAd();
  }

  @Override
  public void i(s3.a_2 loadAdError) {}

  @Override
  public void k() {}
}

/*
 * Video lifecycle callbacks that do nothing on video end and keep no state.
 */
package ads;

import com.google.android.gms.ads.VideoController;

public class NoOpAdCallback extends VideoController.VideoLifecycleCallbacks {
  public NoOpAdCallback(AdsManager adsManager) {}
  @Override
  public void onVideoEnd() {}
}

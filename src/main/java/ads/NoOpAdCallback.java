package ads;

import s3.p_2;

/**
 * Its only override does nothing, and the constructor ignores the manager passed to it.
 */
public class NoOpAdCallback extends p_2.a_2 {
  public NoOpAdCallback(AdsManager adsManager) {}
  @Override
  public void a() {}
}

// Stand-in for AdMob's VideoController: holds no video, since nothing is served.
package com.google.android.gms.ads;

public class VideoController {
    // The lock guarding delegate.
    public final Object lock = new Object();
    // The ad's internal video controller, if it has one.
    public Object delegate;
    public VideoLifecycleCallbacks callbacks;

    public void setDelegate(Object videoController) {
        synchronized (lock) {
            delegate = videoController;
        }
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        synchronized (lock) {
            this.callbacks = callbacks;
        }
    }

    // Stand-in for VideoController.VideoLifecycleCallbacks.
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {}
    }
}

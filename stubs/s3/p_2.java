// Stand-in for AdMob's VideoController: holds no video, since nothing is served.
package s3;

public class p_2 {
    // The lock guarding b.
    public final Object a = new Object();
    // The video controller of the ad, if it has one.
    public Object b;
    public a_2 callbacks;

    public void b(Object videoController) {
        synchronized (a) {
            b = videoController;
        }
    }

    // setVideoLifecycleCallbacks
    public void a(a_2 callbacks) {
        synchronized (a) {
            this.callbacks = callbacks;
        }
    }

    // Stand-in for VideoController.VideoLifecycleCallbacks.
    public abstract static class a_2 {
        // Video ended.
        public void a() {}
    }
}

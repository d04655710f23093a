// Stand-in for AdMob's internal MediaContent: the native ad's media and its video controller.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public class InternalMediaContent implements MediaContent {
    public final Source source = new Source();
    public final VideoController videoController = new VideoController();

    // The media source behind the content; getVideoController() gives its video controller (none here).
    public static class Source {
        public Object getVideoController() {
            return null;
        }
    }
}

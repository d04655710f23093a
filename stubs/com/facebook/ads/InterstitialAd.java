// Stand-in for Facebook Audience Network's InterstitialAd: a load calls no listener at all, and the ad is never loaded.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Unlike the SDK, loading never reaches the config's listener, neither onAdLoaded nor onError.
     */
    public void loadAd(InterstitialLoadAdConfig config) {}

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public static class InterstitialAdLoadConfigBuilder {
        private AbstractAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(AbstractAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        public final AbstractAdListener listener;

        public InterstitialLoadAdConfig(AbstractAdListener listener) {
            this.listener = listener;
        }
    }
}

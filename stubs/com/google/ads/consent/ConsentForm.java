// Stand-in for the Consent SDK's ConsentForm: the form can't be fetched here, so loading one reports onConsentFormError.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public class ConsentForm {
    public final ConsentFormListener listener;
    public final URL privacyUrl;

    ConsentForm(Builder builder) {
        this.listener = builder.listener;
        this.privacyUrl = builder.privacyUrl;
    }

    public void load() {
        if (listener != null) {
            // Reported synchronously inside load(), while the SDK answers later, once its form
            // page has loaded.
            listener.onConsentFormError("The consent form could not be fetched.");
        }
    }

    // There is no loaded form to show.
    public void show() {}

    public static class Builder {
        public final Context context;
        public final URL privacyUrl;
        public ConsentFormListener listener;
        public boolean personalizedAdsOption;
        public boolean nonPersonalizedAdsOption;
        public boolean adFreeOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalizedAdsOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalizedAdsOption = true;
            return this;
        }

        public Builder withAdFreeOption() {
            adFreeOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}

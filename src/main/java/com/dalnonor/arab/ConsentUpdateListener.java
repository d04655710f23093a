package com.dalnonor.arab;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Routes a consent status update to MainActivity.
 */
public class ConsentUpdateListener implements ConsentInfoUpdateListener {

    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void b(ConsentStatus consentStatus) {
        ConsentInformation consentInformation = ConsentInformation.d(activity.getBaseContext());

        // When f() returns false, nothing happens: no form is shown and the ad layout is not
        // touched.
        if (consentInformation.f()) {
            switch (consentStatus) {
                // Unknown status asks the user through the form; the two known statuses pass the
                // personalized flag to updateAdLayout.
                case UNKNOWN:
                    activity.showConsentForm();
                    break;
                case PERSONALIZED:
                    // Ok to show personalized ads
                    MainActivity.updateAdLayout(activity, true);
                    break;
                case NON_PERSONALIZED:
                    // Ok to show non-personalized ads
                    MainActivity.updateAdLayout(activity, false);
                    break;
            }
        }
    }

    /**
     * A failed update is ignored, so the ad layout keeps its previous state.
     */
    @Override
    public void a(String errorDescription) {
        // User's consent status failed to update.
    }
}

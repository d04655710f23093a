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
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        ConsentInformation consentInformation = ConsentInformation.getInstance(activity.getBaseContext());

        // When isRequestLocationInEeaOrUnknown() returns false, nothing happens: no form is shown
        // and the ad layout is not
        // touched.
        if (consentInformation.isRequestLocationInEeaOrUnknown()) {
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
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        // User's consent status failed to update.
    }
}

// Stand-in for the Consent SDK's ConsentFormListener.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    // onConsentFormLoaded
    public void c() {}

    // onConsentFormOpened
    public void d() {}

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {}

    public void onConsentFormError(String errorDescription) {}
}

// Stand-in for androidx.activity's OnBackPressedDispatcher: with no callbacks it runs the activity's fallback (finish).
package androidx.activity;

public class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        fallback.run();
    }
}

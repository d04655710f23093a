// Stand-in for AdMob's internal NativeAd implementation: an ad with no assets (none is ever served).
package app.binding;

import android.graphics.drawable.Drawable;

import z3.z2_2;

public class d40 extends g4.b_2 {
    // Icon.
    public Image c;

    @Override public String a() { return null; }
    @Override public String b() { return null; }
    @Override public String c() { return null; }
    @Override public String d() { return null; }
    @Override public z2_2 e() { return null; }
    @Override public String f() { return null; }
    @Override public Double h() { return null; }
    @Override public String i() { return null; }

    // An image asset: b is its drawable.
    public static class Image {
        public Drawable b;
    }
}

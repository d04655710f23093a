// Stand-in for AdMob's AdSize: a width and height in dp.
package s3;

public class f_2 {
    // The fixed 320x50 banner.
    public static final f_2 q = new f_2(320, 50);

    public final int width;
    public final int height;
    // Set for an adaptive banner size.
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

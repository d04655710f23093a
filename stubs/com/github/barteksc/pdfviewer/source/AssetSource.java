// Stand-in for AndroidPdfViewer's document source: the path and kind it was made with.
package p3;

public class a_2 {
    public final String path;
    public final int kind;

    public a_2(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }
}

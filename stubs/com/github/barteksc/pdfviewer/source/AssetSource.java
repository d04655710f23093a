// Stand-in for AndroidPdfViewer's AssetSource (a DocumentSource): the asset name and the merged source kind (0: asset) it was made with.
package com.github.barteksc.pdfviewer.source;

public class AssetSource {
    public final String assetName;
    public final int kind;

    public AssetSource(String assetName, int kind) {
        this.assetName = assetName;
        this.kind = kind;
    }
}

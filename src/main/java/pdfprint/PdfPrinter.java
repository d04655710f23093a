package pdfprint;

import android.print.PrintAttributes;

/**
 * Holds the print attributes that a PDF is laid out with.
 */
public class PdfPrinter {

    public final PrintAttributes attributes;

    public PdfPrinter(PrintAttributes attributes) {
        this.attributes = attributes;
    }
}

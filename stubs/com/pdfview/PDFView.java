// Stand-in for the pdfview library's PDFView (com.pdfview, not served): shows a PDF file as the
// one bitmap the app's decoder renders from it (fromFile(file).show()).
package com.pdfview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.pdfview.subsamplincscaleimageview.SubsamplingScaleImageView;

import java.io.File;

public class PDFView extends SubsamplingScaleImageView {

    private File file;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final PDFView fromFile(File file) {
        this.file = file;
        return this;
    }

    /** Starts rendering the file given to fromFile; nothing happens without one. */
    public final void show() {
        if (file != null) {
            setImage(Uri.fromFile(file));
        }
    }
}

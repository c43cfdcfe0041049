// Stand-in for the pdfview library's image view (com.pdfview, not served): turns the content at a
// uri into one bitmap.
package com.pdfview.subsamplincscaleimageview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageDecoder {
    Bitmap decode(Context context, Uri uri) throws Exception;
}

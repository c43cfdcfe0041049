// Stand-in for the pdfview library's image view (com.pdfview, not served): makes a fresh decoder per
// image.
package com.pdfview.subsamplincscaleimageview.decoder;

public interface DecoderFactory<T> {
    T make() throws Exception;
}

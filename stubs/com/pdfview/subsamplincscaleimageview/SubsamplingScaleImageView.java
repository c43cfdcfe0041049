// Stand-in for the pdfview library's image view (com.pdfview, not served): an image view that decodes
// its source with the decoder the app gives it, off the main thread, and tells its listener when
// the image is ready. Zooming is not rebuilt (maxScale is kept for callers).
package com.pdfview.subsamplincscaleimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.pdfview.subsamplincscaleimageview.decoder.DecoderFactory;
import com.pdfview.subsamplincscaleimageview.decoder.ImageDecoder;

public class SubsamplingScaleImageView extends AppCompatImageView {

    /** What happens to the image being loaded. */
    public interface OnImageEventListener {
        void onReady();

        void onImageLoaded();

        void onImageLoadError(Exception e);
    }

    /** A listener that ignores every event; override the ones needed. */
    public static class DefaultOnImageEventListener implements OnImageEventListener {
        @Override
        public void onReady() {
        }

        @Override
        public void onImageLoaded() {
        }

        @Override
        public void onImageLoadError(Exception e) {
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DecoderFactory<? extends ImageDecoder> decoderFactory;
    private OnImageEventListener listener;
    private float maxScale = 2f;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        setAdjustViewBounds(true);
    }

    public final void setBitmapDecoderFactory(DecoderFactory<? extends ImageDecoder> factory) {
        this.decoderFactory = factory;
    }

    public final void setOnImageEventListener(OnImageEventListener listener) {
        this.listener = listener;
    }

    public final float getMaxScale() {
        return maxScale;
    }

    public final void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    /** Decodes uri with the decoder factory on a worker thread and shows the bitmap. */
    public final void setImage(final Uri uri) {
        final DecoderFactory<? extends ImageDecoder> factory = decoderFactory;
        final Context context = getContext().getApplicationContext();
        new Thread(() -> {
            try {
                if (factory == null) {
                    throw new IllegalStateException("No bitmap decoder factory set");
                }
                final Bitmap bitmap = factory.make().decode(context, uri);
                mainHandler.post(() -> {
                    setImageBitmap(bitmap);
                    if (listener != null) {
                        listener.onReady();
                        listener.onImageLoaded();
                    }
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onImageLoadError(e);
                    }
                });
            }
        }, "SubsamplingScaleImageView").start();
    }
}

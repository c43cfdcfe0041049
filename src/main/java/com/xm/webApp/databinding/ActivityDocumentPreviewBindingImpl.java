/*
 * Binds DocumentPreviewScreen's binding model to the preview layout. setBindingModel registers the
 * model's seven observables in local slots 0 to 6 and marks everything dirty. After that, a change
 * to one observable sets only its own bit, through onFieldChange. executeBindings takes and clears
 * the flags, then writes only the views whose bit or the model bit (0x80) is set, so a new model
 * rewrites every view.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pdfview.PDFView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.xm.app.documentpreview.Document;
import com.xm.app.documentpreview.DocumentPreviewScreen;

/**
 * The document preview: a PDF in pdfView or an image (loaded with Picasso into secondaryImage,
 * reporting to the callback the screen keeps in that view's tag), the title, and the visibilities
 * of the binding model.
 */
public class ActivityDocumentPreviewBindingImpl extends ActivityDocumentPreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /** The frame holding the confirmation area (shown for a preview without confirmation step). */
    @NonNull
    private final FrameLayout confirmFrame;

    /** Slots 0-6: document, title, pdf, image, progress, title and confirm visibilities; 7: model. */
    private long mDirtyFlags = -1L;

    public ActivityDocumentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the pdf view, two image views, the title, the progress bar, two
        // untyped views and the confirm frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityDocumentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2],
                (PDFView) bindings[1], (ProgressBar) bindings[5], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.pdfView.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        // Slot 8 is the confirm frame, the view whose visibility follows the model's confirm
        // visibility.
        this.confirmFrame = (FrameLayout) bindings[8];
        this.confirmFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0xff sets all eight bits: the seven observables plus the model bit.
            mDirtyFlags = 0xffL;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.xm.webapp.BR.bindingModel == variableId) {
            setBindingModel((DocumentPreviewScreen.BindingModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setBindingModel(@Nullable DocumentPreviewScreen.BindingModel bindingModel) {
        this.mBindingModel = bindingModel;
        // A null model registers nothing. The bits are still set, and executeBindings then returns
        // without writing anything.
        if (bindingModel != null) {
            updateRegistration(0, bindingModel.getDocument());
            updateRegistration(1, bindingModel.getTitle());
            updateRegistration(2, bindingModel.getPdfVisibility());
            updateRegistration(3, bindingModel.getImageVisibility());
            updateRegistration(4, bindingModel.getProgressVisibility());
            updateRegistration(5, bindingModel.getTitleVisibility());
            updateRegistration(6, bindingModel.getConfirmVisibility());
        }
        synchronized (this) {
            // Marks every bit so the next pass rewrites every view from the new model.
            mDirtyFlags |= 0xffL;
        }
        notifyPropertyChanged(com.xm.webapp.BR.bindingModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 6 exist. For example, a title change arrives as slot 1 and sets 0x2.
        if (localFieldId < 0 || localFieldId > 6) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentPreviewScreen.BindingModel model = mBindingModel;
        // The flags were already cleared above, so changes made while the model is null are
        // dropped rather than deferred.
        if (model == null) {
            return;
        }
        // Each check pairs one observable's bit with 0x80. For example, a pdf visibility change
        // gives 0x4, which matches 0x84, so only pdfView is touched.
        if ((dirtyFlags & 0x81L) != 0) {
            showDocument(model.getDocument().get());
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, model.getTitle().get());
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.pdfView.setVisibility(model.getPdfVisibility().get());
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.secondaryImage.setVisibility(model.getImageVisibility().get());
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.progressBar.setVisibility(model.getProgressVisibility().get());
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.titleText.setVisibility(model.getTitleVisibility().get());
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.confirmFrame.setVisibility(model.getConfirmVisibility().get());
        }
    }

    private void showDocument(@Nullable Document document) {
        // A Pdf is shown from its file, and an Image is loaded by URL with its placeholder. Any
        // other value, including null, leaves both views as they are.
        if (document instanceof Document.Pdf) {
            this.pdfView.fromFile(((Document.Pdf) document).getFile()).show();
        } else if (document instanceof Document.Image) {
            Document.Image image = (Document.Image) document;
            // The callback is read from secondaryImage's tag. A tag that is not a Picasso Callback
            // is passed as null.
            Object callback = this.secondaryImage.getTag();
            Picasso.get()
                    .load(image.getUrl())
                    .placeholder(image.getPlaceholder())
                    .into(this.secondaryImage, callback instanceof Callback ? (Callback) callback : null);
        }
    }
}

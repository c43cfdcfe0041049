/*
 * Binds a FrequencyUM model to one label: the model's selected text becomes the label text, its
 * selected color resource becomes the label color, and a click passes the current text to the
 * presenter's onIntervalChanged. Setters and observable callbacks only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the parts whose bits are set. The model's two observables are tracked as local
 * fields 0 and 1 through updateRegistration, so their changes come back through onFieldChange.
 */
package com.xm.webapp.databinding;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xm.webapp.BR;
import com.xm.webapp.generated.callback.OnClickListener;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.ui.uimodels.FrequencyUM;
import com.xm.webapp.views.custom.XmTextView;

public class HolderChartFrequencyBindingImpl extends HolderChartFrequencyBinding implements OnClickListener.Listener {

    /**
     * Click callback with source id 1 that routes to _internalCallbackOnClick. It is attached to
     * the label only on a pass with the full-rebind bit set.
     */
    public final OnClickListener mCallback1;

    public HolderChartFrequencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a one-slot array, and slot 0 is the label
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private HolderChartFrequencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (XmTextView) bindings[0]
            );
        // Clears the tag the layout used to locate the label, now that the view is held in a
        // field.
        this.frequencyLabel.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the callback exists when the first pass attaches it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. 0x10 alone passes every mask in
                // executeBindings (0x1b, 0x19, 0x1a and 0x10), so all views are refreshed and the
                // click listener is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The presenter bit 0x4 is in none of the masks in executeBindings, because the click
        // handler reads frequencyPresenter itself when a click arrives. A pass with only 0x4 set
        // updates no view.
        if (BR.presenter == variableId) {
            this.frequencyPresenter = (ChartComponentPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }
        else if (BR.uiModel == variableId) {
            // A new model sets 0x8, which is in both the text and color masks. Both values are
            // re-read, and the observable registrations move to the new model's fields.
            this.frequencyUM = (FrequencyUM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.uiModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is the color
        // observable and 1 is the text observable. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFrequencyUMSelectedLabelColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeFrequencyUMSelectedText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the library the change matters, so it schedules a rebind. Bit 0x1 is
     * only in the color mask 0x19, so the text is left alone.
     */
    private boolean onChangeFrequencyUMSelectedLabelColor(ObservableInt FrequencyUMSelectedLabelColor, int fieldId) {
        // BR._all means the whole observable changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the text mask 0x1a contains. A text change therefore never recomputes
     * the color.
     */
    private boolean onChangeFrequencyUMSelectedText(ObservableField<String> FrequencyUMSelectedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that lands while the
        // views are being updated sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String frequencyUMSelectedText = null;
        ObservableInt frequencyUMSelectedLabelColor = null;
        ObservableField<String> frequencyUMSelectedText1 = null;
        int frequencyUMSelectedLabelColorFrequencyUMSelectedLabelColorViewColorGetColorFrequencyUMSelectedLabelColorGet = 0;
        int frequencyUMSelectedLabelColor1 = 0;
        FrequencyUM frequencyUM = this.frequencyUM;

        // 0x1b = color 0x1 + text 0x2 + model 0x8 + full 0x10. The presenter bit 0x4 is left out.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 = color 0x1 + model 0x8 + full 0x10. Example: a color change alone gives
            // dirtyFlags 0x1, which passes this test but fails 0x1a, so the text is neither read
            // nor set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (frequencyUM != null) {
                        // read FrequencyUM.selectedLabelColor
                        frequencyUMSelectedLabelColor = frequencyUM.selectedLabelColor;
                    }
                    // Runs even when the model is null and then passes null, which drops the
                    // listener on the previous model's color field.
                    updateRegistration(0, frequencyUMSelectedLabelColor);

                if (frequencyUMSelectedLabelColor != null) {
                    // read FrequencyUM.selectedLabelColor.get()
                    frequencyUMSelectedLabelColor1 = frequencyUMSelectedLabelColor.get();
                }


                    // the observed value is a color resource id
                    frequencyUMSelectedLabelColorFrequencyUMSelectedLabelColorViewColorGetColorFrequencyUMSelectedLabelColorGet = ContextCompat.getColor(getRoot().getContext(), frequencyUMSelectedLabelColor1);
            }
            // 0x1a = text 0x2 + model 0x8 + full 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (frequencyUM != null) {
                        // read FrequencyUM.selectedText
                        frequencyUMSelectedText1 = frequencyUM.selectedText;
                    }
                    // Slot 1 follows the same rule: null removes the old registration.
                    updateRegistration(1, frequencyUMSelectedText1);

                if (frequencyUMSelectedText1 != null) {
                    // read FrequencyUM.selectedText.get()
                    frequencyUMSelectedText = frequencyUMSelectedText1.get();
                }
            }
        }
        // Only a full rebind sets the listener. The callback object never changes, so later passes
        // skip this step.
        if ((dirtyFlags & 0x10L) != 0) {

            this.frequencyLabel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // If the model or its selectedText field is null, the label text is set from a null
            // local.
            TextViewBindingAdapter.setText(this.frequencyLabel, frequencyUMSelectedText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The color is computed under the same 0x19 test nested inside 0x1b, so whenever this
            // runs the value was just recomputed.
            this.frequencyLabel.setTextColor(frequencyUMSelectedLabelColorFrequencyUMSelectedLabelColorViewColorGetColorFrequencyUMSelectedLabelColorGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The fields are read at click time, so the presenter and model used are the current ones,
        // whichever were bound on the last pass.
        ChartComponentPresenter frequencyPresenter = this.frequencyPresenter;
        FrequencyUM frequencyUM = this.frequencyUM;

        // Does nothing unless the presenter, the model and its selectedText field are all
        // non-null. The text inside may still be null and is passed on as is.
        if (frequencyPresenter != null && frequencyUM != null) {
            ObservableField<String> frequencyUMSelectedText = frequencyUM.selectedText;
            if (frequencyUMSelectedText != null) {
                frequencyPresenter.onIntervalChanged(frequencyUMSelectedText.get());
            }
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FrequencyUM.selectedLabelColor
        flag 1 (0x2L): FrequencyUM.selectedText
        flag 2 (0x4L): frequencyPresenter
        flag 3 (0x8L): FrequencyUM
        flag 4 (0x10L): full rebind
    flag mapping end*/
}

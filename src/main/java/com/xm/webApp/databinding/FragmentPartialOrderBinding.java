/*
 * Abstract base for the partial close order screen. It holds the views that the binding
 * expressions reach, plus three variables (header view model, partial close view model and
 * presenter) that the implementation reads. The 4 passed to ViewDataBinding is the number of
 * observed slots that the implementation's onFieldChange handles, 0 through 3.
 */
package com.xm.webapp.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.presenters.PartialCloseOrderPresenter;
import com.xm.webapp.ui.viewmodels.OrderHeaderViewModel;
import com.xm.webapp.ui.viewmodels.OrderPartialCloseViewModel;
import com.xm.webapp.views.custom.XmEditText;
import com.xm.webapp.views.custom.XmTextView;

public abstract class FragmentPartialOrderBinding
extends ViewDataBinding {
    /**
     * Included edit market order layout; the implementation gives it the header view model and
     * runs it at the end of each pass.
     */
    public final LayoutEditMarketOrderBinding editMarketOrderLayout;
    public final XmTextView rangeTextView;
    public final XmTextView orderVolumeTextView;
    public final XmTextView unitTextView;
    public final XmTextView volumeInputTextView;
    public final SeekBar seekBar;
    public final XmEditText volumeEditText;
    /**
     * These variables are plain fields. The implementation's setVariable writes them and sets
     * dirty bits; assigning a field directly skips the rebind.
     */
    public OrderHeaderViewModel headerViewModel;
    public OrderPartialCloseViewModel viewModel;
    public PartialCloseOrderPresenter presenter;

    public FragmentPartialOrderBinding(Object object, View view, LayoutEditMarketOrderBinding layoutEditMarketOrderBinding, XmTextView xmTextView, XmTextView xmTextView2, XmTextView xmTextView3, XmTextView xmTextView4, SeekBar seekBar, XmEditText xmEditText) {
        // 4 is the count of observed object slots.
        super(object, view, 4);
        this.editMarketOrderLayout = layoutEditMarketOrderBinding;
        this.rangeTextView = xmTextView;
        this.orderVolumeTextView = xmTextView2;
        this.unitTextView = xmTextView3;
        this.volumeInputTextView = xmTextView4;
        this.seekBar = seekBar;
        this.volumeEditText = xmEditText;
    }
}

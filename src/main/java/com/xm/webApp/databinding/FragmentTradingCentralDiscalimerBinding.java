package com.xm.webapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTradingCentralDiscalimerBinding extends ViewDataBinding {

    public final TextView disclaimerText;


    public FragmentTradingCentralDiscalimerBinding(Object _bindingComponent, View _root,
      TextView disclaimerText) {
        // No observed field slots; the text view is exposed only for direct use.
        super(_bindingComponent, _root, 0);
        this.disclaimerText = disclaimerText;
    }
}

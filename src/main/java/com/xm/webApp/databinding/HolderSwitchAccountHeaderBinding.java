package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.switch_account.SwitchAccountContract;

/**
 * Base for the section-header row. It holds the SectionTitle that setVariable accepts under id 17.
 */
public abstract class HolderSwitchAccountHeaderBinding extends ViewDataBinding {
    public SwitchAccountContract.ListItem.SectionTitle mSectionTitle;
    public HolderSwitchAccountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

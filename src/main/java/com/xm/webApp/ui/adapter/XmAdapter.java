/*
 * Abstract RecyclerView adapter base that gives subclasses a public shared-preference field.
 */
package com.xm.webapp.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.managers.XmSharedPreference;

public abstract class XmAdapter extends RecyclerView.Adapter {

  public XmSharedPreference sharedPreference;
}

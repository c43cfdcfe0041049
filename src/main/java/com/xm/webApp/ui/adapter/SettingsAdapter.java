package com.xm.webapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.logger.BugTracker;
import com.xm.webapp.R;
import com.xm.webapp.ui.holders.XmViewHolder;
import com.xm.webapp.ui.models.SettingsViewModel;
import com.xm.webapp.ui.presenters.SettingsPresenter;

import java.util.ArrayList;

/**
 * Settings list whose row layout depends on position and on each model's type.
 */
public class SettingsAdapter extends XmAdapter2<SettingsViewModel, SettingsPresenter> {

    public @interface SettingsType {}
    private static final int REGULAR = 0;
    private static final int ITEM = 1;
    private static final int EMPTY = 2;
    private static final int INFO = 3;

    public final String typeSuffix;

    public SettingsAdapter(Context context, ArrayList<SettingsViewModel> data, SettingsPresenter presenter) {
        super(SettingsViewModel.class, data, presenter);
        // Read once at construction (the notification type text): a row whose title ends with it
        // is the notifications row and gets the switch layout.
        typeSuffix = context.getString(R.string.notification_type);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position always uses the empty footer layout, whatever its model is.
        if(position == items.size() - 1){
            return EMPTY;
        }
        SettingsViewModel uiModel = null;
        // A failed lookup is logged and treated like a missing model.
        try {
            uiModel = getItem(position);
        } catch (Exception e) {
            BugTracker.getInstance().logAsync(1, "SettingsAdapter",
                    "getItemViewType - problem with settings ui object in getItemViewType", e, null);
        }
        if(uiModel == null)
            return -1;//indicate that model is missing
        // ITEM when the row's title ends with the notification type text; all other rows are
        // REGULAR.
        if(uiModel.title != null && uiModel.title.toString().endsWith(typeSuffix)){
            return ITEM;
        }
        return REGULAR;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case REGULAR:
                return (new XmViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_settings, parent, false)));
            case ITEM:
                return (new XmViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_settings_switch, parent, false)));
            case EMPTY:
                return (new XmViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_settings_version, parent, false)));
            case INFO:
                return (new XmViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_settings_switch_swipeless, parent, false)));
            default:
                return new RecyclerView.ViewHolder(new LinearLayout(parent.getContext())) {};
        }
    }

    /**
     * The row equal to model (same name) as the list holds it; a row not in the list yet is added
     * before the last one (the app version row stays last) and returned.
     */
    public final SettingsViewModel getOrAdd(SettingsViewModel model) {
        SettingsViewModel found = findItem(model);
        if (found != null) {
            return found;
        }
        int index = Math.max(items.size() - 1, 0);
        items.add(index, model);
        notifyItemInserted(index);
        return model;
    }

}

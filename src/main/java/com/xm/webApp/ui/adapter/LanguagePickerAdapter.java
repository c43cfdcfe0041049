/*
 * Renders the mixed list of the language picker: empty-state rows, section headers and language
 * rows, each chosen by the type its item reports. getItemViewType asks each entry in items for its
 * type, onCreateViewHolder maps that type to a layout and holder, and onBindViewHolder picks the
 * model class from the holder class. Language rows also get a flag drawable that is loaded once
 * per resource id into drawableCache and reused after that, and they receive viewModel as their
 * presenter. items, drawableCache and viewModel are public fields that must be set before binding.
 */
package com.xm.webapp.ui.adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.uimodels.LanguagePickerEmptyUM;
import com.xm.webapp.ui.uimodels.LanguagePickerRowUM;
import com.xm.webapp.ui.uimodels.LanguagePickerSectionUM;
import com.xm.webapp.ui.viewmodels.LanguagePickerDialogVM;

import java.util.ArrayList;

public class LanguagePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items;
    // drawables cached by their resource id
    public SparseArray drawableCache;
    public LanguagePickerDialogVM viewModel;

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public EmptyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;
        /**
         * Found once per holder, so binding does not search the view tree on every bind.
         */
        public final AppCompatImageView flagImage;

        public LanguageViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
            this.flagImage = (AppCompatImageView) this.itemView.findViewById(2131428182);
        }
    }

    public @interface Type {
    }

    public interface LanguagePickerItem {
        @Type
        int getType();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @Type
    public final int getItemViewType(int i) {
        // Each item is cast, so an element that does not implement LanguagePickerItem throws
        // ClassCastException here; the value drives onCreateViewHolder, where 0 is the empty row,
        // 1 a section and 2 a language row.
        return ((LanguagePickerItem) this.items.get(i)).getType();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder class, not the view type, decides which model class the item is cast to; this
        // lines up only because onCreateViewHolder built the holder from the same item's type.
        boolean isEmptyHolder = viewHolder instanceof EmptyViewHolder;
        ArrayList arrayList = this.items;
        if (isEmptyHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) viewHolder;
            LanguagePickerEmptyUM languagePickerEmptyUM = (LanguagePickerEmptyUM) arrayList.get(i);
            ViewDataBinding viewDataBinding = emptyViewHolder.binding;
            viewDataBinding.setVariable(BR.uiModel, languagePickerEmptyUM);
            viewDataBinding.executePendingBindings();
        } else if (viewHolder instanceof SectionViewHolder) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
            LanguagePickerSectionUM languagePickerSectionUM = (LanguagePickerSectionUM) arrayList.get(i);
            ViewDataBinding viewDataBinding2 = sectionViewHolder.binding;
            viewDataBinding2.setVariable(BR.uiModel, languagePickerSectionUM);
            viewDataBinding2.executePendingBindings();
        } else if (viewHolder instanceof LanguageViewHolder) {
            LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
            LanguagePickerRowUM languagePickerRowUM = (LanguagePickerRowUM) arrayList.get(i);
            // The row model's position field is used both as the drawable resource id and as the
            // cache key.
            int flagRes = languagePickerRowUM.position;
            LanguagePickerAdapter languagePickerAdapter = LanguagePickerAdapter.this;
            Object obj = languagePickerAdapter.drawableCache.get(flagRes);
            SparseArray sparseArray = languagePickerAdapter.drawableCache;
            AppCompatImageView appCompatImageView = languageViewHolder.flagImage;
            // On a cache miss the drawable is loaded with the image view's context and stored, so
            // later binds of the same id, such as a flag scrolled back into view, reuse that same
            // Drawable.
            if (obj == null) {
                sparseArray.append(flagRes, AppCompatResources.getDrawable(appCompatImageView.getContext(), flagRes));
            }
            // Read back from the cache on both the hit and the miss path, so both set the same
            // object.
            appCompatImageView.setImageDrawable((Drawable) sparseArray.get(flagRes));
            ViewDataBinding viewDataBinding3 = languageViewHolder.binding;
            viewDataBinding3.setVariable(BR.uiModel, languagePickerRowUM);
            // Only language rows receive a presenter; empty and section rows bind just their
            // model.
            viewDataBinding3.setVariable(BR.presenter, languagePickerAdapter.viewModel);
            viewDataBinding3.executePendingBindings();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new EmptyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_language_picker_empty, viewGroup, false));
        }
        // Any type other than 0, 1 or 2 falls back to the empty-state row, so an unknown type
        // still yields a holder.
        if (viewType != 1) {
            return viewType == 2 ? new LanguageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_language_picker, viewGroup, false)) : new EmptyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_language_picker_empty, viewGroup, false));
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_language_picker_section, viewGroup, false);
        // Unlike the other holders, this one is built from the root view and gets its binding
        // assigned afterwards; it must be set before returning because onBindViewHolder reads it.
        SectionViewHolder sectionViewHolder = new SectionViewHolder(binding.getRoot());
        sectionViewHolder.binding = binding;
        return sectionViewHolder;
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Not final, since onCreateViewHolder fills it in after construction.
         */
        public ViewDataBinding binding;

        public SectionViewHolder(View view) {
            super(view);
        }
    }
}

/*
 * Builds and runs the chart side menu, a list of indicator (study) rows plus section headers that
 * can be filtered by text and that tracks one selected study. createMenuAdapter turns Study
 * objects into a list with an optional priority section followed by an alphabetical section.
 * onCreateViewHolder picks a layout per row type, and each holder's click sends interval, symbol
 * or study choices to the presenter held by the adapter. StudyFilter always filters from the list
 * given at construction and pushes the result through setItems. updateStudy keeps the selected
 * flag on at most one study and keeps selectedStudy in step with it.
 */
package com.xm.webapp.ui.adapter;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meltelin.sdk.model.Study;
import com.trading.core.ui.databinding.BindableText;
import com.xm.webapp.R;
import com.xm.webapp.ui.holders.XmViewHolder;
import com.xm.webapp.ui.models.holders.ChartOptionUiModel;
import com.xm.webapp.ui.models.holders.StudyUiModel;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.ui.viewmodels.ChartComponentVM;
import com.xm.webapp.views.custom.chartcomponent.ChartAdapterOperations;
import com.xm.webtraderutils.helpers.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ChartSideMenuAdapter extends XmAdapter2<ChartOptionUiModel, ChartComponentPresenter> implements ChartAdapterOperations, Filterable {

    public ChartSideMenuAdapter(Application application, Class uiModelClass, ArrayList<ChartOptionUiModel> items, ChartComponentVM chartComponentVM) {
        super(uiModelClass, items, chartComponentVM);
        // The application context is kept rather than a view context, so StudyFilter can resolve
        // row text off the UI thread without holding a view.
        context = application.getApplicationContext();
        // Keeps the full unfiltered list, so StudyFilter can restore every row after setItems has
        // shown a narrower one.
        this.items = items;
    }

    public final Context context;
    public StudyUiModel selectedStudy;
    public final List<ChartOptionUiModel> items;
    public StudyFilter studyFilter;

    @Override
    public int getItemViewType(int position) {
        ChartOptionUiModel uiModel = getItem(position);
        // A null model falls back to type 0, the header layout.
        return uiModel != null ? uiModel.getType() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        int layoutId;
        // Types 3 and 4 share one layout, and any type not listed, including the 8 and 9 headers
        // from createMenuAdapter, gets the section layout.
        switch (viewType) {
            case 0: {
                layoutId = R.layout.holder_chart_option_header;
                break;
            }
            case 1: {
                layoutId = R.layout.holder_chart_study;
                break;
            }
            case 2: {
                layoutId = R.layout.holder_chart_drawing_type;
                break;
            }
            case 3:
            case 4: {
                layoutId = R.layout.holder_chart_option;
                break;
            }
            case 5: {
                layoutId = R.layout.holder_chart_type;
                break;
            }
            default: {
                layoutId = R.layout.holder_chart_option_section;
                break;
            }
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false, null);
        return new ChartOptionsHolder(binding);
    }

    public class ChartOptionsHolder extends XmViewHolder{

        public ChartOptionsHolder(ViewDataBinding binding) {
            super(binding);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The presenter is read on each click, not when the holder is created.
                    ChartComponentPresenter presenter = ChartSideMenuAdapter.this.presenter;
                    ChartOptionUiModel uiModel = getItem(getAdapterPosition());
                    if (uiModel != null && presenter != null) {
                        switch (uiModel.getType()) {
                            case 3: {
                                presenter.onIntervalChanged(uiModel.text.resolve(v.getContext()));
                                break;
                            }
                            case 4: {
                                presenter.onSymbolChanged(uiModel.text.resolve(v.getContext()));
                                break;
                            }
                            case 1: {
                                // Tapping the study that is already selected calls onBackPressed
                                // instead of adding it again, and types other than 1, 3 and 4 do
                                // nothing on click.
                                if (uiModel.equals(selectedStudy)) {
                                    presenter.onBackPressed();
                                }
                                else {
                                    presenter.addStudy((StudyUiModel) uiModel);
                                }
                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public Filter getFilter() {
        // One StudyFilter is created lazily and reused on later calls.
        if (studyFilter == null) {
            studyFilter = new StudyFilter();
        }
        return studyFilter;
    }

    public class StudyFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();

            // An empty or null query returns the full constructor list unchanged.
            List<ChartOptionUiModel> filterList = items;
            if (!TextUtils.isEmpty(charSequence)){
                List<ChartOptionUiModel> filteredList = new ArrayList<>();
                String filter = charSequence.toString().toLowerCase();

                // Priority studies are the same instances as their copies in the alphabetical
                // section, so the insertion-ordered set keeps one of each while preserving the
                // order they were first met.
                Set<ChartOptionUiModel> topResult = new LinkedHashSet<>();
                for (ChartOptionUiModel itemModel : items) {
                    // Type 8 headers are kept in list order and come before every matching study;
                    // type 9 headers and other types are dropped. For example, the query "Rs"
                    // keeps the type 8 header, then "RSI".
                    if (itemModel.getType() == 8) {
                        filteredList.add(itemModel);
                    } else if (itemModel.getType() == 1) {
                        String filterName = itemModel.text.resolve(context).toLowerCase();
                        if (filterName.contains(filter)) {
                            topResult.add(itemModel);
                        }
                    }
                }
                filteredList.addAll(topResult);

                filterList = filteredList;
            }

            results.values = filterList;
            results.count = filterList.size();

            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            List<ChartOptionUiModel> filteredList = (List<ChartOptionUiModel>) filterResults.values;

            // The unchecked cast holds because performFiltering only ever stores a List of
            // ChartOptionUiModel.
            setItems(filteredList);
        }
    }

    public static ChartSideMenuAdapter createMenuAdapter(Application application, List<Study> studyList, List<Study> allStudies, ChartComponentVM chartComponentVM) {
        ArrayList<StudyUiModel> studyUiModels = new ArrayList<>();
        ArrayList<StudyUiModel> manualSelectionStudies = new ArrayList<>();
        for (Study study : studyList) {
            StudyUiModel uiModel = new StudyUiModel(study, false);
            uiModel.setSelected(false);
            uiModel.isDefault = false;
            // sortOrder counts how many entries in allStudies have this study's shortName as their
            // type.
            uiModel.sortOrder = countMatchingStudies(allStudies, study);
            studyUiModels.add(uiModel);
            if (study.priority > 0) {
                // A study with priority above 0 goes into both lists as the same object, so it
                // shows in both sections and a selection change on one row also changes the other.
                manualSelectionStudies.add(uiModel);
            }
        }
        Collections.sort(studyUiModels, new Comparator<StudyUiModel>() {
            @Override
            public int compare(StudyUiModel o1, StudyUiModel o2) {
                // Alphabetical, case-insensitive order by display text resolved through the
                // application.
                return o1.text.resolve(application).compareToIgnoreCase(o2.text.resolve(application));
            }
        });

        Collections.sort(manualSelectionStudies, new Comparator<StudyUiModel>() {
            @Override
            public int compare(StudyUiModel o1, StudyUiModel o2) {
                // Highest priority first: priorities 5 and 2 give the order 5, 2.
                return o2.study.priority - o1.study.priority;
            }
        });

        ArrayList<ChartOptionUiModel> items = new ArrayList<>();

        // The type 9 header and its priority rows appear only when at least one study has priority
        // above 0; the type 8 header is always added.
        if (manualSelectionStudies.size() > 0) {
            items.add(new ChartOptionUiModel(BindableText.Companion.ofResource(R.string.binding_chart_more_indicators), 9));
            items.addAll(manualSelectionStudies);
        }

        items.add(new ChartOptionUiModel(BindableText.Companion.ofResource(R.string.binding_chart_selected_indicators), 8));
        items.addAll(studyUiModels);

        return new ChartSideMenuAdapter(application, StudyUiModel.class, items, chartComponentVM);
    }

    public static int countMatchingStudies(List<Study> studies, Study study) {
        int count = 0;
        for (Study curStudy : studies) {
            // A study with a null shortName matches nothing and gets 0.
            if (study.shortName != null && study.shortName.equals(curStudy.type)) {
                count++;
            }
        }

        return count;
    }

    @Override
    public void updateStudy(StudyUiModel studyModel) {
        if (selectedStudy != null) {
            // The old study is cleared before the new one is marked, so passing the current
            // selection again leaves it selected.
            selectedStudy.setSelected(false);
            replaceItem(selectedStudy);
        }

        if (studyModel != null) {
            studyModel.setSelected(true);
            replaceItem(studyModel);
        }

        // Passing null clears the selection and leaves no study marked.
        selectedStudy = studyModel;
    }
}

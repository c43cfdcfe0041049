/*
 * Feeds a RecyclerView the chart's active studies and drawings as one list: a study section (a
 * header of type 6 followed by study rows), then a drawing section (a header of type 7 followed by
 * drawing rows). Each section appears only when it has entries. Whenever either list is set, the
 * whole list is rebuilt, diffed against the current items, and the changes are dispatched before
 * the new list is swapped in. Row clicks and header icon clicks go to the presenter inherited from
 * XmAdapter2, and updateStudy keeps at most one study row marked through selectedStudy.
 */
package com.xm.webapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltelin.sdk.model.Study;
import com.trading.core.ui.databinding.BindableText;
import com.xm.webapp.R;
import com.xm.webapp.ui.holders.XmViewHolder;
import com.xm.webapp.ui.models.holders.ChartOptionUiModel;
import com.xm.webapp.ui.models.holders.DrawingUiModel;
import com.xm.webapp.ui.models.holders.StudyUiModel;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.ui.viewmodels.ChartComponentVM;
import com.xm.webapp.views.custom.XmImageView;
import com.xm.webapp.views.custom.chartcomponent.ChartAdapterOperations;
import com.xm.webapp.views.custom.chartcomponent.Drawing;
import com.xm.webtraderutils.helpers.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ChartActiveOptionsAdapter extends XmAdapter2<ChartOptionUiModel, ChartComponentPresenter> implements ChartAdapterOperations {

    /**
     * The study row last passed to updateStudy, or null; row clicks compare against it to toggle
     * selection.
     */
    public StudyUiModel selectedStudy;
    public List<Study> studies;
    public List<Drawing> drawings;

    /**
     * Each setter rebuilds both sections from the stored lists, studies first, so updating one
     * section keeps the other. The list passed here must be non-null because it is iterated.
     */
    public void setStudies(List<Study> newStudies) {
        this.studies = newStudies;
        ArrayList<ChartOptionUiModel> compatListStudy = buildStudyItems(studies);
        if (drawings != null) {
            compatListStudy.addAll(buildDrawingItems(drawings));
        }

        DiffUtil.Callback diffUtilCallback = new ActiveOptionsDiffCallback(compatListStudy, items);
        DiffUtil.DiffResult composite = DiffUtil.calculateDiff(diffUtilCallback);
        composite.dispatchUpdatesTo(this);

        items = compatListStudy;
    }

    /**
     * Here the drawings must be non-null, while the stored studies may still be null and are then
     * skipped.
     */
    public void setDrawings(List<Drawing> drawings) {
        this.drawings = drawings;
        ArrayList<ChartOptionUiModel> compatList = new ArrayList<>();
        if (studies != null) {
            compatList.addAll(buildStudyItems(studies));
        }
        compatList.addAll(buildDrawingItems(drawings));

        DiffUtil.Callback diffUtilCallback = new ActiveOptionsDiffCallback(compatList, items);
        DiffUtil.DiffResult composite = DiffUtil.calculateDiff(diffUtilCallback);
        composite.dispatchUpdatesTo(this);

        items = compatList;
    }

    /**
     * Clears the mark on the previous selection and marks the new one, refreshing each through
     * replaceItem; passing null just clears the selection.
     */
    @Override
    public void updateStudy(StudyUiModel study) {
        if (selectedStudy != null) {
            selectedStudy.setSelected(false);
            this.replaceItem(selectedStudy);
        }
        if(study != null) {
            study.setSelected(true);
            this.replaceItem(study);
        }

        selectedStudy = study;
    }

    /**
     * Wraps each study as an unselected default row and puts a header in front. Three studies give
     * four items, with the header reading the label followed by (3/5). An empty input gives an
     * empty list with no header.
     */
    public static ArrayList<ChartOptionUiModel> buildStudyItems(List<Study> studies) {
        ArrayList<StudyUiModel> compatListStudy = new ArrayList<>();
        for (Study study : studies) {
            StudyUiModel compatStudy = new StudyUiModel(study, true);
            compatStudy.setSelected(false);
            compatStudy.isDefault = true;
            compatListStudy.add(compatStudy);
        }

        //add header only when list contains element
        if (studies.size() > 0) {
            //add heading
            ChartOptionUiModel headerModel = new ChartOptionUiModel(BindableText.Companion.ofResource(R.string.binding_chart_selected_indicators), null, 6, true);
            headerModel.text = BindableText.Companion.ofString("%s  (%s/%s)", headerModel.text, studies.size(), 5);

            ArrayList<ChartOptionUiModel> headedList = new ArrayList<>();
            headedList.add(headerModel);
            headedList.addAll(compatListStudy);
            return headedList;
        }

        return new ArrayList<>();
    }

    /**
     * Mirrors buildStudyItems for drawings and titles each row from the resource matching the
     * drawing's name. Two drawings give a header showing (2/15) and two rows.
     */
    public static ArrayList<ChartOptionUiModel> buildDrawingItems(List<Drawing> drawings) {
        ArrayList<DrawingUiModel> compatList = new ArrayList<>();
        for (Drawing drawing : drawings) {
            int titleRes = DrawingUiModel.getTitleRes(drawing.getName());
            BindableText.FromRes bindable = BindableText.Companion.ofResource(titleRes);
            DrawingUiModel compat = new DrawingUiModel(bindable);
            compat.drawing = drawing;
            compatList.add(compat);
        }

        //add header only when list contains element
        if (drawings.size() > 0) {
            //add heading SelectedTools
            ChartOptionUiModel headerModel = new ChartOptionUiModel(BindableText.Companion.ofResource(R.string.binding_chart_selected_tools), null, 7, true);
            headerModel.text = BindableText.Companion.ofString("%s  (%s/%s)", headerModel.text, drawings.size(), 15);

            ArrayList<ChartOptionUiModel> headedList = new ArrayList<>();
            headedList.add(headerModel);
            headedList.addAll(compatList);
            return headedList;
        }

        return new ArrayList<>();
    }

    public ChartActiveOptionsAdapter(Class presenterClass, ChartComponentVM viewModel) {
        super(presenterClass, viewModel);
    }

    @Override
    public int getItemViewType(int position) {
        // A missing model gets view type -1, which onCreateViewHolder sends to the default section
        // layout.
        ChartOptionUiModel model = getItem(position);
        if (model == null) return -1;
        return model.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding viewDataBinding = null;

        // Header types 6 and 7 share the section-with-action layout, types 1 and 2 select the
        // active study and active drawing layouts, and any other type uses the plain section
        // layout.
        switch (viewType) {
            case 6:
            case 7: {
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.holder_chart_option_section_action, parent, false, null);
                break;
            }
            case 1: {
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.holder_chart_study_active, parent, false, null);
                break;
            }
            case 2: {
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.holder_chart_drawing_active, parent, false, null);
                break;
            }
            default: {
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.holder_chart_option_section, parent, false, null);
                break;
            }
        }

        return new ActiveOptionViewHolder(viewDataBinding);
    }

    public class ActiveOptionViewHolder extends XmViewHolder {

        public ActiveOptionViewHolder(ViewDataBinding binding) {
            super(binding);
            // The presenter is captured when the holder is created, so a presenter set on the
            // adapter later is not seen by this holder.
            final ChartComponentPresenter presenter = ChartActiveOptionsAdapter.this.presenter;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChartOptionUiModel current = getItem(getAdapterPosition());
                    // A click is ignored when there is no presenter, when there is no item at this
                    // position, or when the row's text resolves to empty.
                    if (presenter == null || current == null || TextUtils.isEmpty(current.text.resolve(view.getContext()))) {
                        return;
                    }
                    switch (current.getType()) {
                        case 1:
                            // A study row toggles: clicking the selected row deselects it, and
                            // clicking any other row selects it. A row of type 1 must be a
                            // StudyUiModel for the cast to work. Other row types do nothing here.
                            if (current.equals(selectedStudy)) {
                                presenter.deselectStudy();
                            } else {
                                presenter.selectStudy((StudyUiModel) current);
                            }
                            break;
                        default:
                    }
                }
            });

            // Only layouts that contain this view get the icon handler. On a type 6 header it
            // clears all studies, and on a type 7 header all drawings.
            XmImageView imgClicker = (XmImageView) itemView.findViewById(2131429244);
            if (imgClicker != null) {
                imgClicker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChartOptionUiModel current = getItem(getAdapterPosition());
                        if (presenter == null || current == null || TextUtils.isEmpty(current.text.resolve(view.getContext()))) {
                            return;
                        }
                        switch (current.getType()) {
                            case 6:
                                presenter.clearStudies();
                                break;
                            case 7:
                                presenter.clearDrawings();
                                break;
                            default:
                        }
                    }
                });
            }
        }
    }


    public class ActiveOptionsDiffCallback extends DiffUtil.Callback {
        public final List<ChartOptionUiModel> oldList;
        public final List<ChartOptionUiModel> newList;

        /**
         * The first argument is the new list and the second is the old one.
         */
        public ActiveOptionsDiffCallback(ArrayList<ChartOptionUiModel> compatListStudy, List<ChartOptionUiModel> compatList) {
            this.oldList = compatList;
            this.newList = compatListStudy;
        }

        @Override
        public int getOldListSize() {
            return this.oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows match only when they are the same object. Both builders create fresh objects on
            // every call, so rows from an earlier build do not match, and changes are dispatched
            // as removals and insertions.
            return this.oldList.get(oldItemPosition) == newList.get(newItemPosition);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Content is compared with equals, which is consulted only for rows that matched by
            // identity.
            return this.oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }
}

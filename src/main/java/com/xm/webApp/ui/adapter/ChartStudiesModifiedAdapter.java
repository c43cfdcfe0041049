/*
 * Lists the editable parameters of one chart study and sends every edit to the presenter's
 * updateStudy. create builds one ModifyStudyUiModel per StudyParameterModel, and the parameter's
 * type string ("select", "number", "text", "checkbox") chooses the row type and holder. Select
 * rows hold display labels in options and map each label back to its key in optionMap, with index
 * pointing at the current choice. Each holder's listener writes the new value into the model at
 * its adapter position before calling the presenter.
 */
package com.xm.webapp.ui.adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.logger.BugTracker;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.models.StudyParameterModel;
import com.xm.webapp.ui.holders.XmViewHolder;
import com.xm.webapp.ui.models.holders.ModifyStudyUiModel;
import com.xm.webapp.ui.models.holders.StudyUiModel;
import com.xm.webapp.ui.presenters.ChartComponentPresenter;
import com.xm.webapp.ui.viewmodels.ChartComponentVM;
import com.xm.webapp.utils.CommonUtils;
import com.xm.webapp.views.custom.XmEditText;
import com.xm.webapp.views.custom.XmSwitch;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartStudiesModifiedAdapter extends XmAdapter2<ModifyStudyUiModel, ChartComponentPresenter> {

    public StudyUiModel study;

    public static ChartStudiesModifiedAdapter create(StudyUiModel studyUiModel, ChartComponentVM chartComponentVM) {
        // The adapter starts empty; the rows are added by setItems at the end of this method.
        ChartStudiesModifiedAdapter adapter = new ChartStudiesModifiedAdapter(ModifyStudyUiModel.class, chartComponentVM);

        adapter.study = studyUiModel;
        List<ModifyStudyUiModel> items = new ArrayList<>();

        // A null or empty parameter list yields an adapter with no rows and logs a message.
        ArrayList<StudyParameterModel> rules = (studyUiModel.parameters == null || studyUiModel.parameters.isEmpty())
                ? new ArrayList<>()
                : studyUiModel.parameters;

        if (CommonUtils.isNullOrEmpty(rules))
            BugTracker.getInstance().logWithTag(1, "ChartStudiesModifiedAdapter", "indicator parameter list was empty");

        for (StudyParameterModel studyParameterModel : rules) {
            // Update model with general study information
            ModifyStudyUiModel itemUiModel = new ModifyStudyUiModel();
            itemUiModel.studyName = null;
            itemUiModel.inputName = studyParameterModel.getHeading();
            // description holds the parameter type, which getItemViewType later reads to choose
            // the row layout.
            itemUiModel.description = studyParameterModel.getType();
            itemUiModel.studyName = studyUiModel.study.name;

            itemUiModel.setValue(studyParameterModel.getValue());

            // Update model with rules
            Map<String, String> options = studyParameterModel.getOptions();
            if (options != null) {
                itemUiModel.options = new ArrayList<>();
                itemUiModel.optionMap = new HashMap<>();
                int i = 0;
                // Options are walked in the map's own iteration order, which sets both the spinner
                // order and the index numbers.
                for (Map.Entry<String, String> entry: options.entrySet()) {
                    String key = entry.getKey();
                    String item = entry.getValue();
                    // index is set only when the current value is a String whose text equals an
                    // option key, ignoring case. For example, the value "EMA" with keys in the
                    // order "sma", "ema" gives index 1.
                    if (itemUiModel.value instanceof String && ((String) itemUiModel.value).equalsIgnoreCase(key)) {
                        itemUiModel.index = i;
                    }
                    itemUiModel.options.add(item);
                    // Labels map back to keys; if two keys share a label, the later key wins in
                    // optionMap.
                    itemUiModel.optionMap.put(item, key);
                    i++;
                }
                itemUiModel.notifyPropertyChanged(BR.spinnerOptions);
            }
            // Add model
            items.add(itemUiModel);
        }

        adapter.setItems(items);

        return adapter;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        try {
            ModifyStudyUiModel model = getItem(position);
            // Descriptions not listed, or a null description, leave type at 0, which hands the
            // choice to the superclass.
            if (model != null && model.description != null) {
                if ("select".equals(model.description)) {
                    type = 2;
                } else if ("number".equals(model.description)) {
                    type = 1;
                } else if ("text".equals(model.description)) {
                    type = 3;
                } else if ("checkbox".equals(model.description)) {
                    type = 4;
                }
            }
        } catch (Exception e) {
            // A failure while reading the model is logged and not rethrown, so the row falls back
            // to the superclass type.
            BugTracker.getInstance().logAsync(1, "ChartStudiesModifiedAdapter", "getItemViewType - problem with study parameter ui type in getItemViewType", e, null);
        }

        if (type == 0) {
            return super.getItemViewType(position);
        } else {
            return type;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Sets the spinner to the stored index after binding, so a recycled spinner shows this
        // row's choice.
        if (holder instanceof SpinnerViewHolder) {
            ((SpinnerViewHolder) holder).spinner.setSelection(
                    getItem(position).index
            );
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        switch (viewType) {
            case 1: {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_chart_number, parent, false);
                return new TextViewHolder(binding);
            }
            case 2: {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_chart_select, parent, false);
                return new SpinnerViewHolder(binding);
            }
            case 3: {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_chart_text, parent, false);
                return new TextViewHolder(binding);
            }
            case 4: {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_chart_boolean, parent, false);
                return new CheckBoxViewHolder(binding);
            }
        }

        // Any other view type gets an empty LinearLayout holder with no binding and no listeners.
        LinearLayout view = new LinearLayout(parent.getContext());
        return new RecyclerView.ViewHolder(view) { };
    }

    public ChartStudiesModifiedAdapter(Class<ModifyStudyUiModel> itemModelClass, ChartComponentVM presenter) {
        super(itemModelClass, presenter);
    }

    /**
     * These values must match the numbers returned by getItemViewType and used in
     * onCreateViewHolder's switch.
     */
    @IntDef(value = {RowTypes.EDITABLE_DOUBLE, RowTypes.EDITABLE_STRING, RowTypes.SPINNER, RowTypes.CHECK_BOX})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RowTypes {
        int EDITABLE_DOUBLE = 1;
        int EDITABLE_STRING = 3;
        int SPINNER = 2;
        int CHECK_BOX = 4;
    }

    public class SpinnerViewHolder extends XmViewHolder {
        public final Spinner spinner;

        public SpinnerViewHolder(ViewDataBinding binding) {
            super(binding);

            spinner = itemView.findViewById(R.id.spinner);

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ModifyStudyUiModel model = getItem(getAdapterPosition());
                    // A selection equal to the stored index, such as the one set in
                    // onBindViewHolder, is ignored, so the presenter only hears real changes.
                    if (position != model.index) {
                        BugTracker.getInstance().logToCrashlytics(0, "ChartStudiesModifiedAdapter", "study parameter onItemSelected");
                        model.index = position;
                        // Stores the option key, not the label. With options "sma" to "Simple" and
                        // "ema" to "Exponential", picking position 1 stores "ema".
                        model.setValue(model.optionMap.get(model.options.get(position)));
                        presenter.updateStudy(model);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    public class TextViewHolder extends XmViewHolder {

        public TextViewHolder(ViewDataBinding binding) {
            super(binding);

            // The presenter is captured once when the holder is created, so these listeners keep
            // using it even if the adapter's field changes later.
            ChartComponentPresenter presenter = ChartStudiesModifiedAdapter.this.presenter;
            XmEditText editText = itemView.findViewById(R.id.value);
            editText.setEditTextKeyActionsListener(new XmEditText.OnEditTextKeyActions() {
                @Override
                public void onBackKey() {
                    presenter.onFullscreenToggle();
                }
            });

            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Losing focus hides the keyboard whether or not a value was committed.
                    if (!hasFocus) {
                        CommonUtils.hideKeyboard(v);
                    }
                }
            });

            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (v == null) {
                        // A null view or empty text returns before focus is cleared, so nothing is
                        // committed and fullscreen is not toggled.
                        return false;
                    }
                    v.clearFocus();
                    Context context = v.getContext();
                    String text = String.valueOf(v.getText());
                    if (context == null || TextUtils.isEmpty(text)) {
                        return false;
                    }

                    // Only the Done action commits the value. For "number" rows the text is parsed
                    // as a double, and text that does not parse is not committed.
                    // Other rows store the raw string.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        BugTracker.getInstance().logToCrashlytics(0, "ChartStudiesModifiedAdapter", "study parameter onTextChanged");
                        ModifyStudyUiModel modifyStudyUiModel = getItem(getAdapterPosition());
                        boolean isDouble = "number".equals(modifyStudyUiModel.description);
                        if (isDouble) {
                            // The input type is only changed when a value is committed.
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            try {
                                modifyStudyUiModel.setValue(Double.parseDouble(text));
                            } catch (NumberFormatException e) {
                                // An unparsable number returns here, so the keyboard stays open
                                // and fullscreen is not toggled.
                                return false;
                            }
                        } else {
                            editText.setInputType(InputType.TYPE_CLASS_TEXT);
                            modifyStudyUiModel.setValue(text);
                        }

                        presenter.updateStudy(modifyStudyUiModel);
                    }
                    // Actions other than Done still hide the keyboard and toggle fullscreen
                    // without saving.
                    CommonUtils.hideKeyboard(v);
                    presenter.onFullscreenToggle();

                    // Returning false lets the system's default editor action handling run as
                    // well.
                    return false;
                }
            });
        }
    }

    public class CheckBoxViewHolder extends XmViewHolder {

        public CheckBoxViewHolder(ViewDataBinding binding) {
            super(binding);

            XmSwitch xmSwitch = itemView.findViewById(R.id.check_box_switch);
            xmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    BugTracker.getInstance().logToCrashlytics(0, "ChartStudiesModifiedAdapter", "study parameter onCheckedChanged");
                    ModifyStudyUiModel modifyStudyUiModel = getItem(getAdapterPosition());
                    // Stores a Boolean value and reports it on every checked change.
                    modifyStudyUiModel.setValue(isChecked);
                    presenter.updateStudy(modifyStudyUiModel);
                }
            });
        }
    }
}

/*
 * Base observable model for one editable order value row: it holds the shown text, the last
 * applied number and an error flag. Text the user types reaches onTextChanged, which parses it and
 * passes only positive values to applyValue. Losing focus instead parses the text, clamps
 * negatives to 0 and calls updateValue, which both reformats the display and applies the value.
 * increase and decrease set skipNextChange so the text change they cause is not taken as typing.
 * Subclasses override applyValue, getBaseValue, setStructure and the other hooks; the base
 * versions do nothing or return neutral values.
 */
package com.xm.webapp.ui.models.holders;

import android.content.Context;
import android.icu.text.DecimalFormat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.trading.core.ui.databinding.BindableText;
import com.xm.logger.BugTracker;
import com.xm.webTrader.models.external.order.StructureOrderModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.presenters.MakeOrderPresenter;
import com.xm.webapp.utils.CommonUtils;
import com.xm.webapp.utils.views.NumberUi;
import com.xm.webapp.utils.views.TextUi;
import com.xm.webapp.views.custom.XmEditText;
import com.xm.webtraderutils.helpers.NumbersHelper;
import com.xm.webtraderutils.helpers.TextUtils;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseOrderUiModel extends BaseObservable {
    //region Variables
    public final BindableText title;
    public boolean hasError;
    public final boolean isBuy;
    public Editable displayText;
    /**
     * Last value accepted by a subclass's applyValue; base code never writes it.
     */
    public double localValue;
    public boolean isActive;
    public double initialValue;
    public final boolean isInputEnabled;
    /**
     * Set by increase and decrease so that the next onTextChanged call, caused by their own text
     * update, is skipped once and then cleared.
     */
    public boolean skipNextChange = false;

    public StructureOrderModel structureModel;
    public final MakeOrderPresenter presenter;

    public final TextView.OnEditorActionListener editorActionListener;

    public final View.OnFocusChangeListener focusChangeListener;

    public final DecimalFormat decimalFormat;

    public InputFilter[] inputFilters;

    /**
     * Compiled from NumberUi.decimalPattern for getDecimals(); it stays null when compilation
     * fails, and then the input filter lets everything through.
     */
    public Pattern pattern;

    //endregion

    //region Public methods

    public BaseOrderUiModel(BindableText title, StructureOrderModel structureOrderModel, final MakeOrderPresenter presenter, boolean isInputEnabled) {
        this.isInputEnabled = isInputEnabled;
        this.title = title;
        notifyPropertyChanged(BR.title);
        isBuy = structureOrderModel.isBuy();
        notifyPropertyChanged(BR.buy);
        editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A null view cannot be cleared or hidden, so the event is logged and left
                // unconsumed.
                if (textView == null) {
                    BugTracker.getInstance().logWithTag(1, "BaseOrderUiModel", "BaseOrderUiModel - textView was null while handling editor action");
                    return false;
                }
                // Only the Done key is consumed. It drops focus, which commits the typed text
                // wherever focusChangeListener is attached to the same view, then hides the
                // keyboard.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    textView.clearFocus();
                    CommonUtils.hideKeyboard(textView);
                    return true;
                }
                return false;
            }
        };
        notifyPropertyChanged(BR.editorActionListener);
        this.focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focus events from views other than XmEditText are ignored.
                if (!(view instanceof XmEditText)) {
                    return;
                }
                XmEditText xmEditText = (XmEditText) view;
                String currentText = String.valueOf(xmEditText.getText());
                // On gaining focus, text containing '-' (the dashed placeholder from
                // formatValue(0)) is cleared so the user types into an empty field.
                if (b) {
                    if (!TextUtils.isEmpty(currentText) && currentText.contains("-")) {
                        xmEditText.setText("");
                    }
                } else {
                    // On losing focus the text is committed. parseInput gives Integer.MIN_VALUE
                    // for empty or dashed text, which is clamped to 0, so updateValue(0) shows the
                    // placeholder again and applies 0.
                    CommonUtils.hideKeyboard(xmEditText);
                    double value = parseInput(currentText);
                    updateValue(value >= 0 ? value : 0);
                }
            }
        };
        notifyPropertyChanged(BR.focusChangeListener);
        structureModel = structureOrderModel;
        this.presenter = presenter;
        // Grouping is turned off so numbers formatted with this format carry no thousands
        // separators.
        decimalFormat = NumbersHelper.getDecimalFormat();
        decimalFormat.setGroupingUsed(false);

        // getDecimals() reads structureModel, so that field must be assigned above before the
        // pattern is built. Any failure here is logged and leaves pattern null and inputFilters
        // unset.
        try {
            pattern = Pattern.compile(NumberUi.decimalPattern(getDecimals()));
            inputFilters = new InputFilter[1];
            inputFilters[0] = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Builds the text as it would read after the edit (dest with dstart..dend
                    // replaced by the new characters). The whole insertion is rejected by
                    // returning an empty string unless that result matches the pattern. Deletions
                    // have an empty source and pass unchecked.
                    if (pattern != null && !TextUtils.isEmpty(source)) {
                        StringBuilder contentText = new StringBuilder(dest);
                        contentText.replace(dstart, dend, String.valueOf(source.subSequence(start, end)));
                        Matcher matcher = pattern.matcher(contentText.toString());
                        return matcher.matches() ? source : "";
                    }

                    return source;
                }
            };
            notifyPropertyChanged(BR.inputFilters);
        } catch (Exception e) {
            BugTracker.getInstance().logAsync(1, "BaseOrderUiModel", "initInputFilter - problem with pattern in initInputFilter", e, null);
            pattern = null;
        }
    }

    /** Bound as "hasError" (75): the row shows its value as invalid. */
    public final void setHasError(boolean hasError) {
        this.hasError = hasError;
        notifyPropertyChanged(BR.hasError);
    }

    /**
     * Hooks with empty or neutral bodies here; subclasses such as PriceUiModel override them with
     * real behaviour.
     */
    public void adjustToMarket() {

    }

    public String getDescription(Context context) {
        return null;
    }

    public void decrease(){
        skipNextChange = true;
    }

    public void increase(){
        skipNextChange = true;
    }

    public double getBaseValue() {
        return 0;
    }

    /**
     * The same digit count drives both the displayed fraction digits and the input pattern.
     */
    public int getDecimals() {
        return structureModel.getDigits();
    }

    public void setStructure(StructureOrderModel structureOrderModel){

    }

    public boolean isValueAllowed(){
        return true;
    }

    /**
     * Negative values are dropped entirely: neither the text nor the applied value changes.
     */
    public void updateValue(double value){
        if (value >= 0) {
            setDisplayValue(value);
            applyValue(value);
        }
    }

    /**
     * The binding is notified under formattedValue, not displayText, so views read this text
     * through that property name.
     */
    public void setDisplayValue(double value) {
        this.displayText = formatValue(value);
        notifyPropertyChanged(BR.formattedValue);
    }

    public Editable formatValue(double value) {
        Editable displayValue;
        // Zero means no value. The base value is formatted with getDecimals() digits and every
        // digit is replaced by '-', so a base of 1.23456 at 5 decimals gives a shape like -.-----
        // in the disabled colour.
        if (value == 0) {
            NumberUi price = NumberUi.ofPrice(getBaseValue());
            price.disableGrouping();
            int decimals = getDecimals();
            price.setFractionDigits(decimals, decimals);
            String defaultValue = price.getAsString().replaceAll("\\d", "-");
            TextUi defaultText = TextUi.create(defaultValue);
            // Colouring targets the dashed text prefixed with U+202D, the left-to-right override
            // mark.
            defaultText.colorMatches(R.color.binding_text_disabled_bound, defaultValue != null ? "\u202D" + defaultValue : "");
            displayValue = defaultText.getEditable();

        } else {
            NumberUi price = NumberUi.ofPrice(value);
            int decimals = getDecimals();
            price.setFractionDigits(decimals, decimals);
            displayValue = price.getEditable();
        }
        return displayValue;
    }

    /**
     * Runs as the user types; the typed text is left as it is, and only the parsed value is
     * applied.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (skipNextChange) {
            //Do not fire events if change of text source is not manually typed
            skipNextChange = false;
            return;
        }
        // A positive count or before means characters were inserted or removed; a zero-length
        // change is ignored.
        if (count > 0 || before > 0) {
            final double value = parseInput(String.valueOf(s));
            // Zero, empty or dashed text (parsed as Integer.MIN_VALUE) is not applied while
            // typing; it is settled when focus leaves.
            if (value > 0) {
                applyValue(value);
            }
        }

    }

    /**
     * Integer.MIN_VALUE marks "no number" for empty text or any text containing '-', so negative
     * input is also rejected; otherwise NumbersHelper.parseDouble decides the value.
     */
    public static double parseInput(String text) {
        return (TextUtils.isEmpty(text) || text.contains("-")) ? Integer.MIN_VALUE : NumbersHelper.parseDouble(text);
    }

    /**
     * Writes the value into the order; the base version does nothing.
     */
    public void applyValue(double value) {

    }

    @Override
    public String toString() {
        return "BaseOrderUiModel{" +
                "mTitle='" + title + '\'' +
                ", mHasError=" + hasError +
                ", mIsBuy=" + isBuy +
                ", mLocalValue=" + localValue +
                ", mStructureModel=" + structureModel +
                ", mPresenter=" + presenter +
                ", mEditorActionListener=" + editorActionListener +
                ", mFocusChangeListener=" + focusChangeListener +
                ", mDecimalFormat=" + decimalFormat +
                ", mInputFilters=" + Arrays.toString(inputFilters) +
                ", mPattern=" + pattern +
                '}';
    }

    //endregion
}

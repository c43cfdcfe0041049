/*
 * Observable model for an order quantity field, shown either in lots or in units (lots times
 * contract size), while the presenter always receives lots. create fills the step, limits and
 * formatted text from the symbol info. It then attaches a Done-key handler that parses the field,
 * converts it back to lots and passes it to the presenter. It also attaches an input filter that
 * keeps the field matching a decimal pattern. Without symbol info only the hint, quantity and
 * useLots are set, and no listener or filter is created.
 */
package com.xm.webapp.ui.models.holders;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.xm.contract.feature_symbols.models.external.SymbolInfoModel;
import com.xm.logger.BugTracker;
import com.xm.webapp.BR;
import com.xm.webapp.ui.presenters.HolderQuantityPresenter;
import com.xm.webapp.utils.CommonUtils;
import com.xm.webapp.utils.views.NumberUi;
import com.xm.webtraderutils.helpers.NumbersHelper;
import com.xm.webtraderutils.helpers.TextUtils;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuantityUiModel extends BaseObservable {
    //region Variables
    public double step;
    /**
     * The limits and step are in the shown unit: lots when useLots is true, otherwise multiplied
     * by contractSize.
     */
    public double maxValue;
    public double minValue;
    public String quantityText;
    public String hint;
    /**
     * While true, the Done handler does nothing, so an invalid value is not sent to the presenter.
     */
    public boolean hasError;
    public boolean useLots;
    public int errorType;
    public int numOfDecimals;
    public TextView.OnEditorActionListener editorActionListener;
    public InputFilter[] inputFilters;
    public Pattern pattern;
    /**
     * Always in lots, even when the field shows units.
     */
    public double quantity;
    /**
     * Units per lot from the symbol info, used to convert between lots and units.
     */
    public double contractSize;

    //endregion

    //region Public methods

    public QuantityUiModel() {

    }

    public static QuantityUiModel create(final HolderQuantityPresenter presenter, SymbolInfoModel symbolInfoModel, String hint, double quantity, boolean useLots) {
        final QuantityUiModel uiModel = new QuantityUiModel();
        uiModel.useLots = useLots;
        uiModel.quantity = quantity;
        uiModel.hint = hint;
        uiModel.notifyPropertyChanged(BR.hint);
        uiModel.useLots = useLots;
        if (symbolInfoModel != null) {
            uiModel.contractSize = symbolInfoModel.getContractSize();
            // For example, a volume step of 0.01 with a contract size of 100000 and useLots false
            // gives a step of 1000 units.
            uiModel.step = symbolInfoModel.getVolumeStep() * (useLots ? 1 : uiModel.contractSize);
            uiModel.minValue = symbolInfoModel.getMinVolume() * (useLots ? 1 : uiModel.contractSize);
            uiModel.maxValue = symbolInfoModel.getMaxVolume() * (useLots ? 1 : uiModel.contractSize);
            // The decimal count depends on the unit, as reported by the symbol info for useLots.
            uiModel.numOfDecimals = symbolInfoModel.getDigitsFor(useLots);
            // Quantity is stored in lots and converted for display, with between 0 and
            // numOfDecimals fraction digits.
            NumberUi quantityNumber = NumberUi.ofPrice(useLots ? quantity : quantity * uiModel.contractSize);
            quantityNumber.setFractionDigits(0, uiModel.numOfDecimals);
            uiModel.quantityText = quantityNumber.getAsString();
            uiModel.notifyPropertyChanged(BR.quantityAsText);
            uiModel.editorActionListener = new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Nothing happens while hasError is set, for a null view, or without a
                    // presenter; the event is then left unconsumed.
                    if (!uiModel.hasError && textView != null && presenter != null) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            String quantityString = String.valueOf(textView.getText());
                            // An empty field on Done is left unhandled, so quantity and the
                            // presenter keep their previous value.
                            if (TextUtils.isEmpty(quantityString)) {
                                return false;
                            } else {
                                double quantityValue = NumbersHelper.parseDouble(String.valueOf(quantityString));
                                // Units are divided back into lots; for example, 50000 units at a
                                // contract size of 100000 become 0.5 lots.
                                quantityValue = uiModel.useLots ? quantityValue : quantityValue / uiModel.contractSize;
                                uiModel.quantity = quantityValue;
                                presenter.setQuantity(quantityValue);
                                textView.clearFocus();
                                CommonUtils.hideKeyboard(textView);
                                return true;
                            }
                        } else {
                            return false;
                        }
                    }

                    return false;
                }
            };
            uiModel.notifyPropertyChanged(BR.onEditorActionListener);
            // A failed pattern is logged and leaves pattern null and inputFilters unset; the early
            // return gives the same result as falling through.
            try {
                uiModel.pattern = Pattern.compile(NumberUi.decimalPattern(uiModel.numOfDecimals));
                uiModel.inputFilters = new InputFilter[1];
                uiModel.inputFilters[0] = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Checks the field as it would read after this edit and rejects the
                        // inserted text by returning an empty string unless it matches. Empty
                        // inserts, such as deletions, always pass.
                        if (uiModel.pattern == null || TextUtils.isEmpty(source)) return source;
                        StringBuilder builder = new StringBuilder(dest);
                        builder.replace(dstart, dend, String.valueOf(source.subSequence(start, end)));
                        Matcher matcher = uiModel.pattern.matcher(builder.toString());
                        return matcher.matches() ? source : "";
                    }
                };
                uiModel.notifyPropertyChanged(BR.inputFilters);
            } catch (Exception e) {
                BugTracker.getInstance().logAsync(1, "QuantityUiModel", "initInputFilters - problem with pattern in initInputFilters", e, null);
                uiModel.pattern = null;
                return uiModel;
            }
        }

        return uiModel;
    }

    @Override
    public String toString() {
        return "QuantityUiModel{" +
                "mStep=" + step +
                ", mMaxValue=" + maxValue +
                ", mMinValue=" + minValue +
                ", mQuantity='" + quantity + '\'' +
                ", mHint='" + hint + '\'' +
                ", mHasError=" + hasError +
                ", mUseLots=" + useLots +
                ", mErrorType=" + errorType +
                ", mNumOfDecimals=" + numOfDecimals +
                ", mOnEditorActionListener=" + editorActionListener +
                ", mInputFilters=" + Arrays.toString(inputFilters) +
                ", mPattern=" + pattern +
                '}';
    }

    //endregion
}

/*
 * Turns three bound variables (a connection label model, a risk warning model and a
 * SymbolInfoViewModel whose symbolInfo supplies every row value) into text, titles and visibility
 * on the symbol info screen. setVariable stores a variable, sets its dirty bit and requests a
 * rebind. onFieldChange sets the view model bit when the registered view model reports a change to
 * all its properties. executeBindings takes and clears the bits under a lock and formats values
 * only for the parts whose bit or the full-rebind bit is set. It then writes those values into 32
 * included header and row bindings and runs them at once; invalidateAll, hasPendingBindings and
 * setLifecycleOwner fan out to the same children.
 */
package com.xm.webapp.databinding;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xm.app.riskwarning.RiskWarningLayout;
import com.xm.app.riskwarning.RiskWarningLayoutKt;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.contract.feature_symbols.models.internal.Symbol;
import com.xm.contract.feature_symbols.models.internal.SymbolMarginMultiplier;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.ui.viewmodels.SymbolInfoViewModel;
import com.xm.webapp.utils.views.NumberUi;
import com.xm.webapp.utils.views.TextUi;
import com.xm.webapp.views.custom.XmLinearLayout;
import com.xm.webtraderutils.helpers.TimeHelper;

/**
 * Binds the symbol info screen. It has a connection label, an app bar, a risk warning layout, and
 * three sections. Each section is one header row followed by value rows. Three variables drive the
 * screen: mConnectionLabel, mRiskWarningModel and mViewModel. Each one has its own dirty bit.
 */
public class ActivitySymbolInfoScreenBindingImpl extends ActivitySymbolInfoScreenBinding {

    /**
     * Tells mapBindings which layouts are included under which parent slot and which binding slots
     * they fill, so the 40-slot array holds child bindings, not raw views, at slots 7 to 38.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag; symbol_battle_cta is placed in slot 39, the
     * last slot of the 40.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Connection label binding from slot 37, included at the root (slot 0); it receives
     * mConnectionLabel through setModel.
     */
    @NonNull
    public final LayoutConnectionLabelBinding mboundView1;
    /**
     * App bar binding from slot 38; no value is set on it here, but it is invalidated, executed
     * and given the lifecycle owner along with the other children.
     */
    @NonNull
    public final LayoutAppBarBinding mboundView11;
    /**
     * Risk warning view from slot 1, filled through RiskWarningLayoutKt.bindBindingModel rather
     * than through a child binding.
     */
    @NonNull
    public final RiskWarningLayout mboundView12;
    /**
     * Header of the first section, slot 7; its title is the symbol name and is rewritten on every
     * view model pass.
     */
    @NonNull
    public final ViewSymbolInfoHeaderV2Binding mboundView13;
    /**
     * Contract size row, slot 16; field suffixes do not match slot numbers, so go by the
     * constructor when tracing a row.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView14;
    /**
     * Tick value row, slot 17.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView15;
    /**
     * Tick size row, slot 18.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView16;
    /**
     * Minimum volume row, slot 19.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView17;
    /**
     * Start time row, slot 20; its root view is shown or hidden by timesVisibility.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView18;
    /**
     * Expiration row, slot 21; hidden or shown together with the start time row.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView19;
    /**
     * Digits row, slot 8, the first value row after the first header.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView2;
    /**
     * Stops level row, slot 9.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView20;
    /**
     * Spread row, slot 10.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView21;
    /**
     * Freeze level row, slot 11.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView22;
    /**
     * Trade mode row, slot 12.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView23;
    /**
     * Execution mode row, slot 13.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView24;
    /**
     * Maximum volume row, slot 14.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView25;
    /**
     * Volume step row, slot 15.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView26;
    /**
     * Plain view from slot 3; it has no content binding, only its visibility, which follows
     * timesVisibility.
     */
    @NonNull
    public final View mboundView27;
    /**
     * Plain view from slot 4; like slot 3, only its visibility is bound, from timesVisibility.
     */
    @NonNull
    public final View mboundView3;
    /**
     * Header of the margin section, slot 22; its title is a fixed string set only on a full
     * rebind.
     */
    @NonNull
    public final ViewSymbolInfoHeaderV2Binding mboundView6;
    /**
     * Buy limit margin row, slot 23.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView5;
    /**
     * Sell limit margin row, slot 24.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView7;
    /**
     * Buy margin row, slot 25, fed from the market long multipliers.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView8;
    /**
     * Sell margin row, slot 26, fed from the market short multipliers.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView9;
    /**
     * Buy stop margin row, slot 27.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView10;
    /**
     * Sell stop margin row, slot 28.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView28;
    /**
     * Header of the trading hours section, slot 29; fixed title set only on a full rebind.
     */
    @NonNull
    public final ViewSymbolInfoHeaderV2Binding mboundView29;
    /**
     * Sunday row, slot 30; it shows getTradingHoursText(7), not index 0.
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView30;
    /**
     * Monday row, slot 31; shows getTradingHoursText(1).
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView31;
    /**
     * Tuesday row, slot 32; shows getTradingHoursText(2).
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView32;
    /**
     * Wednesday row, slot 33; shows getTradingHoursText(3).
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView33;
    /**
     * Thursday row, slot 34; shows getTradingHoursText(4).
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView34;
    /**
     * Friday row, slot 35; shows getTradingHoursText(5).
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView35;
    /**
     * Saturday row, slot 36; shows getTradingHoursText(6).
     */
    @NonNull
    public final ViewSymbolInfoV2Binding mboundView36;
    // bits: 1 = mViewModel, 2 = mConnectionLabel, 4 = mRiskWarningModel, 8 = full rebind
    public long mDirtyFlags = -1L;

    static {
        // Sized to 40 so slot indexes 0 to 39 used below and in sViewsWithIds all fit.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The root (slot 0) includes the connection label and app bar layouts into slots 37 and
        // 38; the name, slot and layout arrays are matched by position and must stay the same
        // length.
        sIncludes.setIncludes(0, new String[]{"layout_connection_label", "layout_app_bar"}, new int[]{37, 38}, new int[]{R.layout.layout_connection_label, R.layout.layout_app_bar});
        // The first section container (slot 2) includes one header and fourteen rows into slots 7
        // to 21 in order, so the header is slot 7 and the rows run from 8 to 21.
        sIncludes.setIncludes(2, new String[]{"view_symbol_info_header_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2"}, new int[]{7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21}, new int[]{R.layout.view_symbol_info_header_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2});
        // The margin container (slot 5) includes a header at 22 and six rows at 23 to 28.
        sIncludes.setIncludes(5, new String[]{"view_symbol_info_header_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2"}, new int[]{22, 23, 24, 25, 26, 27, 28}, new int[]{R.layout.view_symbol_info_header_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2});
        // The trading hours container (slot 6) includes a header at 29 and seven day rows at 30 to
        // 36.
        sIncludes.setIncludes(6, new String[]{"view_symbol_info_header_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2", "view_symbol_info_v2"}, new int[]{29, 30, 31, 32, 33, 34, 35, 36}, new int[]{R.layout.view_symbol_info_header_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2, R.layout.view_symbol_info_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.symbol_battle_cta, 39);
    }

    /**
     * Public entry point: mapBindings walks the view tree under root and fills a 40-slot array
     * using the include and id tables, and the private constructor picks the fields out of it.
     */
    public ActivitySymbolInfoScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivitySymbolInfoScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; only the view model uses
        // it, as local field id 0.
        super(bindingComponent, root, 1);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Each included binding is cast from its slot and passed to setContainedBinding so it is
        // linked to this parent binding.
        this.mboundView1 = (LayoutConnectionLabelBinding) bindings[37];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (LayoutAppBarBinding) bindings[38];
        setContainedBinding(this.mboundView11);
        // Tagged plain views have their binding tag cleared with setTag(null) once they are
        // captured, leaving the tag free for other use.
        this.mboundView12 = (RiskWarningLayout) bindings[1];
        this.mboundView12.setTag(null);
        ((XmLinearLayout) bindings[2]).setTag(null);
        this.mboundView13 = (ViewSymbolInfoHeaderV2Binding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ViewSymbolInfoV2Binding) bindings[16];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (ViewSymbolInfoV2Binding) bindings[17];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (ViewSymbolInfoV2Binding) bindings[18];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (ViewSymbolInfoV2Binding) bindings[19];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (ViewSymbolInfoV2Binding) bindings[20];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (ViewSymbolInfoV2Binding) bindings[21];
        setContainedBinding(this.mboundView19);
        this.mboundView2 = (ViewSymbolInfoV2Binding) bindings[8];
        setContainedBinding(this.mboundView2);
        this.mboundView20 = (ViewSymbolInfoV2Binding) bindings[9];
        setContainedBinding(this.mboundView20);
        this.mboundView21 = (ViewSymbolInfoV2Binding) bindings[10];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ViewSymbolInfoV2Binding) bindings[11];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (ViewSymbolInfoV2Binding) bindings[12];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (ViewSymbolInfoV2Binding) bindings[13];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (ViewSymbolInfoV2Binding) bindings[14];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (ViewSymbolInfoV2Binding) bindings[15];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (View) bindings[3];
        this.mboundView27.setTag(null);
        this.mboundView3 = (View) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ViewSymbolInfoHeaderV2Binding) bindings[22];
        setContainedBinding(this.mboundView6);
        ((XmLinearLayout) bindings[5]).setTag(null);
        this.mboundView5 = (ViewSymbolInfoV2Binding) bindings[23];
        setContainedBinding(this.mboundView5);
        this.mboundView7 = (ViewSymbolInfoV2Binding) bindings[24];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (ViewSymbolInfoV2Binding) bindings[25];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (ViewSymbolInfoV2Binding) bindings[26];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (ViewSymbolInfoV2Binding) bindings[27];
        setContainedBinding(this.mboundView10);
        this.mboundView28 = (ViewSymbolInfoV2Binding) bindings[28];
        setContainedBinding(this.mboundView28);
        ((XmLinearLayout) bindings[6]).setTag(null);
        this.mboundView29 = (ViewSymbolInfoHeaderV2Binding) bindings[29];
        setContainedBinding(this.mboundView29);
        this.mboundView30 = (ViewSymbolInfoV2Binding) bindings[30];
        setContainedBinding(this.mboundView30);
        this.mboundView31 = (ViewSymbolInfoV2Binding) bindings[31];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (ViewSymbolInfoV2Binding) bindings[32];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (ViewSymbolInfoV2Binding) bindings[33];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (ViewSymbolInfoV2Binding) bindings[34];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (ViewSymbolInfoV2Binding) bindings[35];
        setContainedBinding(this.mboundView35);
        this.mboundView36 = (ViewSymbolInfoV2Binding) bindings[36];
        setContainedBinding(this.mboundView36);
        // Stores this binding on the root view so it can be found again from that view.
        this.setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so titles and every part are
        // written before any variable is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock; a setter that runs during the pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each variable is read once into a local so the whole pass works on one set of values
        // even if a setter replaces a field meanwhile.
        ConnectionLabelUM connectionLabelUM = this.mConnectionLabel;
        RiskWarningViewBindingModel mRiskWarningModel = this.mRiskWarningModel;
        SymbolInfoViewModel symbolInfoViewModel = this.mViewModel;
        // each part also runs on a full rebind (bit 8)
        long connectionLabelChanged = 0xaL & dirtyFlags;
        long riskWarningChanged = 0xcL & dirtyFlags;
        // Example: after only a connectionLabel setVariable, dirtyFlags is 2, so 0xa & 2 = 2 runs
        // the label part while 0xc & 2 and 9 & 2 are 0 and skip the other two.
        long viewModelChanged = 9L & dirtyFlags;
        // These locals start unassigned; both branches below assign every one of them, which
        // Java's definite assignment rule needs before the setters read them.
        Editable tickSizeText;
        SpannableStringBuilder otherData2;
        int timesVisibility;
        SpannableStringBuilder otherData7;
        Editable sellStopMargin;
        SpannableStringBuilder otherData3;
        SpannableStringBuilder otherData1;
        Editable minVolumeText;
        Editable maxVolumeText;
        SpannableStringBuilder executionModeText;
        SpannableStringBuilder tradeModeText;
        SpannableStringBuilder otherData6;
        Editable sellMargin;
        SpannableStringBuilder otherData5;
        SpannableStringBuilder otherData4;
        Editable volumeStepText;
        Editable freezeLevelText;
        SpannableStringBuilder startTimeText;
        Editable spreadText;
        Editable sellLimitMargin;
        Editable buyMargin;
        String symbolName;
        Editable tickValueText;
        Editable contractSizeText;
        Editable buyStopMargin;
        SpannableStringBuilder expirationTimeText;
        Editable stopsLevelText;
        Editable digitsText;
        Editable buyLimitMargin;
        // Values are computed only when the view model bit or the full-rebind bit is set and a
        // view model is present; symbolInfo is reread and null-checked separately for each value.
        if (viewModelChanged != 0L && symbolInfoViewModel != null) {
            if (symbolInfoViewModel.symbolInfo != null) {
                // The start time is handed to calendarFromSeconds, so it is read as seconds, then
                // printed as year.month.day hour:minute; it is formatted even when the time rows
                // end up hidden.
                startTimeText = new SpannableStringBuilder(TimeHelper.formatDate("yyyy.MM.dd HH:mm", TimeHelper.INSTANCE.calendarFromSeconds(symbolInfoViewModel.symbolInfo.getStartTime())));
            } else {
                startTimeText = new SpannableStringBuilder("");
            }
            // Trading hours text is fetched by day index 1 to 7; see the setters further down for
            // which day row each index lands in.
            otherData2 = symbolInfoViewModel.getTradingHoursText(2);
            Symbol symbol = symbolInfoViewModel.symbolInfo;
            // Time rows show only when there is a symbol and both start and expiry are nonzero; a
            // symbol with a start time but an expiry of 0 hides both time rows and the two plain
            // views.
            if (symbol != null && symbol.getStartTime() != 0L && symbolInfoViewModel.symbolInfo.getExpiryTime() != 0) {
                timesVisibility = View.VISIBLE;
            } else {
                timesVisibility = View.GONE;
            }
            symbol = symbolInfoViewModel.symbolInfo;
            SymbolMarginMultiplier multiplier;
            // The multipliers are assigned inside the condition; a missing symbol or missing
            // multipliers shows the "-/-" placeholder, and formatPricePair takes the initial value
            // first and the maintenance value second.
            if (symbol != null && (multiplier = symbol.getMarginMultipliers()) != null) {
                sellLimitMargin = SymbolInfoViewModel.formatPricePair(multiplier.getInitLimitShort(), multiplier.getMaintenanceLimitShort());
            } else {
                sellLimitMargin = TextUi.create("-/-").text;
            }
            otherData4 = symbolInfoViewModel.getTradingHoursText(4);
            symbol = symbolInfoViewModel.symbolInfo;
            if (symbol != null) {
                // Freeze level uses setFractionDigits(0, 0), the same setting as stops level,
                // digits and a nonzero spread.
                NumberUi ui = NumberUi.ofPrice(symbol.getFreezeLevel());
                ui.setFractionDigits(0, 0);
                freezeLevelText = ui.getEditable();
            } else {
                freezeLevelText = new SpannableStringBuilder("");
            }
            symbol = symbolInfoViewModel.symbolInfo;
            if (symbol != null && (multiplier = symbol.getMarginMultipliers()) != null) {
                sellStopMargin = SymbolInfoViewModel.formatPricePair(multiplier.getInitStopShort(), multiplier.getMaintenanceStopShort());
            } else {
                sellStopMargin = TextUi.create("-/-").text;
            }
            symbol = symbolInfoViewModel.symbolInfo;
            if (symbol != null) {
                NumberUi ui = NumberUi.ofPrice(symbol.getStopLevel());
                ui.setFractionDigits(0, 0);
                stopsLevelText = ui.getEditable();
            } else {
                stopsLevelText = new SpannableStringBuilder("");
            }
            otherData7 = symbolInfoViewModel.getTradingHoursText(7);
            symbol = symbolInfoViewModel.symbolInfo;
            if (symbol != null && (multiplier = symbol.getMarginMultipliers()) != null) {
                buyMargin = SymbolInfoViewModel.formatPricePair(multiplier.getInitMarketLong(), multiplier.getMaintenanceMarketLong());
            } else {
                buyMargin = TextUi.create("-/-").text;
            }
            symbol = symbolInfoViewModel.symbolInfo;
            if (symbol != null) {
                // a spread of zero is shown as text instead of a number
                if (symbol.getSpreadDifference() == 0) {
                    spreadText = new SpannableStringBuilder(symbolInfoViewModel.getContext().getString(R.string.binding_symbol_info_spread_floating));
                } else {
                    // A nonzero spread is formatted as a price with the same (0, 0) setting as
                    // stops level.
                    NumberUi ui = NumberUi.ofPrice(symbolInfoViewModel.symbolInfo.getSpreadDifference());
                    ui.setFractionDigits(0, 0);
                    spreadText = ui.getEditable();
                }
            } else {
                spreadText = new SpannableStringBuilder("");
            }
            if (symbolInfoViewModel.symbolInfo != null) {
                // Expiry uses the same seconds-to-calendar conversion and pattern as the start
                // time.
                expirationTimeText = new SpannableStringBuilder(TimeHelper.formatDate("yyyy.MM.dd HH:mm", TimeHelper.INSTANCE.calendarFromSeconds(symbolInfoViewModel.symbolInfo.getExpiryTime())));
            } else {
                expirationTimeText = new SpannableStringBuilder("");
            }
            symbol = symbolInfoViewModel.symbolInfo;
            if (symbol != null) {
                // Tick size uses setFractionDigits(0, 2), the same setting as tick value, contract
                // size and the three volume values.
                NumberUi ui = NumberUi.ofPrice(symbol.getTickSize());
                ui.setFractionDigits(0, 2);
                tickSizeText = ui.getEditable();
            } else {
                tickSizeText = new SpannableStringBuilder("");
            }
            symbol = symbolInfoViewModel.symbolInfo;
            if (symbol != null) {
                // The decimal count is passed through NumberUi.ofPrice like the price values, with
                // the (0, 0) setting.
                NumberUi ui = NumberUi.ofPrice(symbol.getNoOfDecimals());
                ui.setFractionDigits(0, 0);
                digitsText = ui.getEditable();
            } else {
                digitsText = new SpannableStringBuilder("");
            }
            otherData3 = symbolInfoViewModel.getTradingHoursText(3);
            otherData1 = symbolInfoViewModel.getTradingHoursText(1);
            symbol = symbolInfoViewModel.symbolInfo;
            if (symbol != null && (multiplier = symbol.getMarginMultipliers()) != null) {
                buyStopMargin = SymbolInfoViewModel.formatPricePair(multiplier.getInitStopLong(), multiplier.getMaintenanceStopLong());
            } else {
                buyStopMargin = TextUi.create("-/-").text;
            }
            otherData6 = symbolInfoViewModel.getTradingHoursText(6);
            symbol = symbolInfoViewModel.symbolInfo;
            if (symbol != null) {
                NumberUi ui = NumberUi.ofPrice(symbol.getMinVolume());
                ui.setFractionDigits(0, 2);
                minVolumeText = ui.getEditable();
            } else {
                minVolumeText = new SpannableStringBuilder("");
            }
            // Trade mode and execution mode both go through the static formatMode; without a
            // symbol they become empty text.
            executionModeText = symbolInfoViewModel.symbolInfo != null ? new SpannableStringBuilder(SymbolInfoViewModel.formatMode(symbolInfoViewModel.symbolInfo.getExecutionMode()))
                    : new SpannableStringBuilder("");
            symbol = symbolInfoViewModel.symbolInfo;
            // The symbol name stays a plain String because it feeds the header title, not an
            // editable row.
            symbolName = symbol != null ? symbol.getSymbolName() : "";
            symbol = symbolInfoViewModel.symbolInfo;
            if (symbol != null) {
                NumberUi ui = NumberUi.ofPrice(symbol.getMaxVolume());
                ui.setFractionDigits(0, 2);
                maxVolumeText = ui.getEditable();
            } else {
                maxVolumeText = new SpannableStringBuilder("");
            }
            tradeModeText = symbolInfoViewModel.symbolInfo != null ? new SpannableStringBuilder(SymbolInfoViewModel.formatMode(symbolInfoViewModel.symbolInfo.getTradeMode()))
                    : new SpannableStringBuilder("");
            symbol = symbolInfoViewModel.symbolInfo;
            if (symbol != null) {
                NumberUi ui = NumberUi.ofPrice(symbol.getTickValue());
                ui.setFractionDigits(0, 2);
                tickValueText = ui.getEditable();
            } else {
                tickValueText = new SpannableStringBuilder("");
            }
            symbol = symbolInfoViewModel.symbolInfo;
            if (symbol != null && (multiplier = symbol.getMarginMultipliers()) != null) {
                buyLimitMargin = SymbolInfoViewModel.formatPricePair(multiplier.getInitLimitLong(), multiplier.getMaintenanceLimitLong());
            } else {
                buyLimitMargin = TextUi.create("-/-").text;
            }
            symbol = symbolInfoViewModel.symbolInfo;
            if (symbol != null) {
                NumberUi ui = NumberUi.ofPrice(symbol.getContractSize());
                ui.setFractionDigits(0, 2);
                contractSizeText = ui.getEditable();
            } else {
                contractSizeText = new SpannableStringBuilder("");
            }
            symbol = symbolInfoViewModel.symbolInfo;
            if (symbol != null && (multiplier = symbol.getMarginMultipliers()) != null) {
                sellMargin = SymbolInfoViewModel.formatPricePair(multiplier.getInitMarketShort(), multiplier.getMaintenanceMarketShort());
            } else {
                sellMargin = TextUi.create("-/-").text;
            }
            otherData5 = symbolInfoViewModel.getTradingHoursText(5);
            symbol = symbolInfoViewModel.symbolInfo;
            if (symbol != null) {
                NumberUi ui = NumberUi.ofPrice(symbol.getVolumeStep());
                ui.setFractionDigits(0, 2);
                volumeStepText = ui.getEditable();
            } else {
                volumeStepText = new SpannableStringBuilder("");
            }
        } else {
            minVolumeText = null;
            expirationTimeText = null;
            digitsText = null;
            tickValueText = null;
            spreadText = null;
            contractSizeText = null;
            symbolName = null;
            stopsLevelText = null;
            startTimeText = null;
            otherData5 = null;
            otherData4 = null;
            buyStopMargin = null;
            sellMargin = null;
            buyMargin = null;
            sellLimitMargin = null;
            buyLimitMargin = null;
            volumeStepText = null;
            maxVolumeText = null;
            freezeLevelText = null;
            sellStopMargin = null;
            otherData2 = null;
            otherData7 = null;
            otherData6 = null;
            otherData3 = null;
            otherData1 = null;
            executionModeText = null;
            tradeModeText = null;
            // This branch is also taken when the view model bit is set but mViewModel is null.
            // Every value is then null and the time rows get visibility 0, which is View.VISIBLE.
            // Clearing the view model therefore blanks the rows and leaves the time rows shown.
            timesVisibility = 0;
            tickSizeText = null;
        }
        // The label model is passed as it is, null included.
        if (connectionLabelChanged != 0L) {
            this.mboundView1.setModel(connectionLabelUM);
        }
        if (riskWarningChanged != 0L) {
            // The risk warning goes through the static bindBindingModel helper with the current
            // model, which may be null.
            RiskWarningLayoutKt.bindBindingModel(this.mboundView12, mRiskWarningModel);
        }
        // These setters run even when mViewModel is null. In that case every row receives null.
        if (viewModelChanged != 0L) {
            // Only the first section header gets a data-driven title; the other headers and row
            // titles are fixed and set under bit 8 below.
            this.mboundView13.setTitle(symbolName);
            this.mboundView14.setEditable(contractSizeText);
            this.mboundView15.setEditable(tickValueText);
            this.mboundView16.setEditable(tickSizeText);
            this.mboundView17.setEditable(minVolumeText);
            // The start and expiration rows and the two plain views in slots 3 and 4 all share the
            // one timesVisibility value.
            this.mboundView18.getRoot().setVisibility(timesVisibility);
            this.mboundView18.setEditable(startTimeText);
            this.mboundView19.getRoot().setVisibility(timesVisibility);
            this.mboundView19.setEditable(expirationTimeText);
            this.mboundView2.setEditable(digitsText);
            this.mboundView20.setEditable(stopsLevelText);
            this.mboundView21.setEditable(spreadText);
            this.mboundView22.setEditable(freezeLevelText);
            this.mboundView23.setEditable(tradeModeText);
            this.mboundView24.setEditable(executionModeText);
            this.mboundView25.setEditable(maxVolumeText);
            this.mboundView26.setEditable(volumeStepText);
            this.mboundView27.setVisibility(timesVisibility);
            this.mboundView3.setVisibility(timesVisibility);
            // Margin rows run buy limit, sell limit, buy, sell, buy stop, sell stop, each from its
            // own formatted pair.
            this.mboundView5.setEditable(buyLimitMargin);
            this.mboundView7.setEditable(sellLimitMargin);
            this.mboundView8.setEditable(buyMargin);
            this.mboundView9.setEditable(sellMargin);
            this.mboundView10.setEditable(buyStopMargin);
            this.mboundView28.setEditable(sellStopMargin);
            // Trading hours are shifted: the Sunday row gets index 7 and the Monday to Saturday
            // rows get 1 to 6.
            this.mboundView30.setEditable(otherData7);
            this.mboundView31.setEditable(otherData1);
            this.mboundView32.setEditable(otherData2);
            this.mboundView33.setEditable(otherData3);
            this.mboundView34.setEditable(otherData4);
            this.mboundView35.setEditable(otherData5);
            this.mboundView36.setEditable(otherData6);
        }
        // Titles come from fixed string resources, so they are written only on a full rebind; a
        // setVariable call alone never rewrites them.
        if ((dirtyFlags & 8L) != 0L) {
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_contract_size));
            this.mboundView15.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_tick_value));
            this.mboundView16.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_tick_size));
            this.mboundView17.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_min_volume));
            this.mboundView18.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_start_time));
            this.mboundView19.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_expiration));
            this.mboundView2.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_digits));
            this.mboundView20.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_stops_level));
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_spread));
            this.mboundView22.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_freeze_level));
            this.mboundView23.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_trade_mode));
            this.mboundView24.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_execution_mode));
            this.mboundView25.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_max_volume));
            this.mboundView26.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_volume_step));
            this.mboundView6.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_margin_title));
            this.mboundView5.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_margin_buy_limit));
            this.mboundView7.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_margin_sell_limit));
            this.mboundView8.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_margin_buy));
            this.mboundView9.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_margin_sell));
            this.mboundView10.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_margin_buy_stop));
            this.mboundView28.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_margin_sell_stop));
            this.mboundView29.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_hours_title));
            this.mboundView30.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_sunday));
            this.mboundView31.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_monday));
            this.mboundView32.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_tuesday));
            this.mboundView33.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_wednesday));
            this.mboundView34.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_thursday));
            this.mboundView35.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_friday));
            this.mboundView36.setTitle(getRoot().getResources().getString(R.string.binding_symbol_info_saturday));
        }
        // Each child binding is run right away so the values just set reach its views in this same
        // pass, in slot order with the label and app bar last.
        ViewDataBinding.executeBindingsOn(this.mboundView13);
        ViewDataBinding.executeBindingsOn(this.mboundView2);
        ViewDataBinding.executeBindingsOn(this.mboundView20);
        ViewDataBinding.executeBindingsOn(this.mboundView21);
        ViewDataBinding.executeBindingsOn(this.mboundView22);
        ViewDataBinding.executeBindingsOn(this.mboundView23);
        ViewDataBinding.executeBindingsOn(this.mboundView24);
        ViewDataBinding.executeBindingsOn(this.mboundView25);
        ViewDataBinding.executeBindingsOn(this.mboundView26);
        ViewDataBinding.executeBindingsOn(this.mboundView14);
        ViewDataBinding.executeBindingsOn(this.mboundView15);
        ViewDataBinding.executeBindingsOn(this.mboundView16);
        ViewDataBinding.executeBindingsOn(this.mboundView17);
        ViewDataBinding.executeBindingsOn(this.mboundView18);
        ViewDataBinding.executeBindingsOn(this.mboundView19);
        ViewDataBinding.executeBindingsOn(this.mboundView6);
        ViewDataBinding.executeBindingsOn(this.mboundView5);
        ViewDataBinding.executeBindingsOn(this.mboundView7);
        ViewDataBinding.executeBindingsOn(this.mboundView8);
        ViewDataBinding.executeBindingsOn(this.mboundView9);
        ViewDataBinding.executeBindingsOn(this.mboundView10);
        ViewDataBinding.executeBindingsOn(this.mboundView28);
        ViewDataBinding.executeBindingsOn(this.mboundView29);
        ViewDataBinding.executeBindingsOn(this.mboundView30);
        ViewDataBinding.executeBindingsOn(this.mboundView31);
        ViewDataBinding.executeBindingsOn(this.mboundView32);
        ViewDataBinding.executeBindingsOn(this.mboundView33);
        ViewDataBinding.executeBindingsOn(this.mboundView34);
        ViewDataBinding.executeBindingsOn(this.mboundView35);
        ViewDataBinding.executeBindingsOn(this.mboundView36);
        ViewDataBinding.executeBindingsOn(this.mboundView1);
        ViewDataBinding.executeBindingsOn(this.mboundView11);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flag read needs the lock; child checks run outside it.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView13.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView20.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView22.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView23.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView24.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView25.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView26.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView14.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView15.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView16.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView17.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView18.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView19.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView7.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView9.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView10.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView28.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView29.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView30.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView31.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView32.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView33.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView34.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView35.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView36.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        // Reached only when no bit is set here and no child has pending work.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Every child binding is invalidated too, so a full rebind also redraws the children's own
        // bound values.
        this.mboundView13.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView20.invalidateAll();
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView23.invalidateAll();
        this.mboundView24.invalidateAll();
        this.mboundView25.invalidateAll();
        this.mboundView26.invalidateAll();
        this.mboundView14.invalidateAll();
        this.mboundView15.invalidateAll();
        this.mboundView16.invalidateAll();
        this.mboundView17.invalidateAll();
        this.mboundView18.invalidateAll();
        this.mboundView19.invalidateAll();
        this.mboundView6.invalidateAll();
        this.mboundView5.invalidateAll();
        this.mboundView7.invalidateAll();
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        this.mboundView10.invalidateAll();
        this.mboundView28.invalidateAll();
        this.mboundView29.invalidateAll();
        this.mboundView30.invalidateAll();
        this.mboundView31.invalidateAll();
        this.mboundView32.invalidateAll();
        this.mboundView33.invalidateAll();
        this.mboundView34.invalidateAll();
        this.mboundView35.invalidateAll();
        this.mboundView36.invalidateAll();
        this.mboundView1.invalidateAll();
        this.mboundView11.invalidateAll();
        // Schedules the pass; values change on screen only when executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 exists, the view model registered in setVariable, so any other id
        // is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SymbolInfoViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(SymbolInfoViewModel symbolInfoViewModel, int fieldId) {
        // Only a change reported as BR._all sets the view model bit; a change to a single property
        // id returns false and leaves the screen as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView20.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
        this.mboundView23.setLifecycleOwner(lifecycleOwner);
        this.mboundView24.setLifecycleOwner(lifecycleOwner);
        this.mboundView25.setLifecycleOwner(lifecycleOwner);
        this.mboundView26.setLifecycleOwner(lifecycleOwner);
        this.mboundView14.setLifecycleOwner(lifecycleOwner);
        this.mboundView15.setLifecycleOwner(lifecycleOwner);
        this.mboundView16.setLifecycleOwner(lifecycleOwner);
        this.mboundView17.setLifecycleOwner(lifecycleOwner);
        this.mboundView18.setLifecycleOwner(lifecycleOwner);
        this.mboundView19.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
        this.mboundView7.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        this.mboundView9.setLifecycleOwner(lifecycleOwner);
        this.mboundView10.setLifecycleOwner(lifecycleOwner);
        this.mboundView28.setLifecycleOwner(lifecycleOwner);
        this.mboundView29.setLifecycleOwner(lifecycleOwner);
        this.mboundView30.setLifecycleOwner(lifecycleOwner);
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
        this.mboundView32.setLifecycleOwner(lifecycleOwner);
        this.mboundView33.setLifecycleOwner(lifecycleOwner);
        this.mboundView34.setLifecycleOwner(lifecycleOwner);
        this.mboundView35.setLifecycleOwner(lifecycleOwner);
        this.mboundView36.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.connectionLabel == variableId) {
            // mConnectionLabel and mRiskWarningModel are not registered as observables. Changes
            // inside those objects do not rebind the screen. Only passing a new value through
            // setVariable does.
            this.mConnectionLabel = (ConnectionLabelUM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            // Tells listeners of this binding that the variable changed, then schedules a pass
            // that rebinds only the parts whose masks include bit 2.
            notifyPropertyChanged(BR.connectionLabel);
            super.requestRebind();
            return true;
        } else if (BR.riskWarningBindingModel == variableId) {
            // Setting the risk warning model sets bit 4, which only the 0xc mask picks up.
            this.mRiskWarningModel = (RiskWarningViewBindingModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(BR.riskWarningBindingModel);
            super.requestRebind();
            return true;
        } else if (BR.value != variableId) {
            return false;
        } else {
            // The view model is set through the BR.value id.
            SymbolInfoViewModel mViewModel = (SymbolInfoViewModel) variable;
            // Registering before storing moves the change listener from the previous view model to
            // this one; passing null leaves nothing registered in slot 0.
            updateRegistration(0, mViewModel);
            this.mViewModel = mViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            // Announces the change under BR.value and then schedules a pass for the parts whose
            // masks include bit 1.
            notifyPropertyChanged(BR.value);
            super.requestRebind();
            return true;
        }
    }
}

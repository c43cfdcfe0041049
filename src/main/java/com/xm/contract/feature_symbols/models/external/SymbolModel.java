/*
 * Holds the live quote state of one trading symbol. The state is seeded from a SymbolInfoModel and
 * then updated from an initial state, from streamed ticks or from a saved watchlist entry. Each
 * update path adds fixed per-symbol bid and ask adjustments to incoming prices. Ticks also record
 * the direction of each price move and widen the daily range. Counters of open and pending buy and
 * sell orders are kept alongside and are changed one step at a time. The getters turn sentinel or
 * out-of-range daily values into 0.
 */
package com.xm.contract.feature_symbols.models.external;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.trading.model.BidAsk;
import com.trading.model.InitialSymbolState;
import com.trading.model.Tick;
import com.xm.contract.feature_symbols.models.internal.WatchlistSymbol;

import java.util.HashMap;

import timber.log.Timber;

public class SymbolModel {

    @SerializedName("mSymbol")
    @NonNull
    private final String mSymbolName;
    @SerializedName("mSymbolId")
    private int mSymbolid;
    @SerializedName("mBid")
    protected double mBid;
    @SerializedName("mAsk")
    protected double mAsk;
    @SerializedName("mDailyHigh")
    protected double mDailyHigh;
    @SerializedName("mDailyLow")
    protected double mDailyLow;
    @SerializedName("mTodayOpen")
    protected double mTodayOpen;
    @SerializedName("mMinVolume")
    private double mMinVolume;
    @SerializedName("mMaxVolume")
    private double mMaxVolume;
    @SerializedName("mStepVolume")
    private double mStepVolume;
    @SerializedName("mContractSize")
    protected double mContractSize;
    @SerializedName("mBidChange")
    protected int mBidChange;
    @SerializedName("mAskChange")
    protected int mAskChange;
    @SerializedName("mNumOfDecimals")
    protected int mNumOfDecimals;
    @SerializedName("mStopLevel")
    private int mStopLevel;
    @SerializedName("mNumOfBuyOrders")
    private int mNumOfBuyOrders;
    @SerializedName("mNumOfSellOrders")
    private int mNumOfSellOrders;
    @SerializedName("mNumOfPendingBuyOrders")
    private int mNumOfPendingBuyOrders;
    @SerializedName("mNumOfPendingSellOrders")
    private int mNumOfPendingSellOrders;
    @SerializedName("mTickTime")
    private long mLastUpdate;
    @SerializedName("mBidAdjustment")
    private double mBidAdjustment;
    @SerializedName("mAskAdjustment")
    private double mAskAdjustment;

    /**
     * canTrade reads the open and trading-disabled flags from this object on each call, so trading
     * status is always taken from the symbol info.
     */
    public final SymbolInfoModel symbolInfo;

    public SymbolModel(SymbolInfoModel symbolData) {
        this.symbolInfo = symbolData;
        mSymbolName = symbolData.getSymbolName();
        // Integer.MIN_VALUE marks the daily figures as unknown. Because it is negative, the
        // getters and getChangePercent report 0 for it. Because it is not above -1, applyTick
        // leaves the range alone until another path replaces it.
        mDailyHigh = Integer.MIN_VALUE;
        mDailyLow = Integer.MIN_VALUE;
        mTodayOpen = Integer.MIN_VALUE;
        mNumOfDecimals = 2;
        mLastUpdate = System.currentTimeMillis();
        mNumOfBuyOrders = 0;
        mNumOfSellOrders = 0;
        mBidAdjustment = 0.0d;
        mAskAdjustment = 0.0d;
        // The change flags start at 1, a value applyTick never assigns, so 1 means no price move
        // has been seen yet.
        mBidChange = 1;
        mAskChange = 1;
        mSymbolid = symbolData.getSymbolId();
        mContractSize = symbolData.getContractSize();
        mMinVolume = symbolData.getMinVolume();
        mMaxVolume = symbolData.getMaxVolume();
        mStepVolume = symbolData.getVolumeStep();
        mStopLevel = symbolData.getStopLevel();
        mNumOfDecimals = symbolData.getNoOfDecimals();

        // The raw adjustment is scaled by 10^-decimals. For example, with 5 decimals and a bid
        // adjustment of 3, the stored offset is 3 / 100000 = 0.00003.
        mBidAdjustment = (1 / Math.pow(10, mNumOfDecimals)) * symbolData.getBidAdjustment();
        mAskAdjustment = (1 / Math.pow(10, mNumOfDecimals)) * symbolData.getAskAdjustment();

    }

    public final boolean canTrade()
    {
        SymbolInfoModel symbolInfo = this.symbolInfo;
        return symbolInfo.isOpen() && !symbolInfo.isTradingDisabled();
    }

    public final void applyInitialState(InitialSymbolState state)
    {
        // A state for another symbol is ignored, with no log; names are compared exactly.
        if(this.mSymbolName.equals(state.getSymbol()))
        {
            BidAsk bidAsk = state.getBidAsk();
            this.mBid = bidAsk.getBid() + this.mBidAdjustment;
            this.mAsk = bidAsk.getAsk() + this.mAskAdjustment;
            // Non-positive daily values are stored as 0, which clears the MIN_VALUE sentinel and
            // lets applyTick start tracking the range from the next valid bid.
            this.mDailyLow = state.getDailyLow() > 0.0d ? state.getDailyLow() : 0.0d;
            this.mDailyHigh = state.getDailyHigh() > 0.0d ? state.getDailyHigh() : 0.0d;
            this.mTodayOpen = state.getTodayOpen() > 0.0d ? state.getTodayOpen() : 0.0d;
        }
    }

    public final void applyTick(Tick tick)
    {
        if(this.mSymbolName.equals(tick.getSymbol()))
        {
            // The tick time is recorded before the price check, so it advances even when the
            // prices below are rejected.
            this.mLastUpdate = tick.getTickTime().toEpochMilli();
            BidAsk bidAsk = tick.getBidAsk();
            // A zero or negative bid or ask is only logged; the prices, change flags and daily
            // range keep their previous values.
            if (bidAsk.getBid() <= 0.0d || bidAsk.getAsk() <= 0.0d) {
                HashMap<String, String> params = new HashMap<>();
                params.put("bid", String.valueOf(bidAsk.getBid()));
                params.put("ask", String.valueOf(bidAsk.getAsk()));
                params.put("symbol", mSymbolName);
                Timber.log(Log.ERROR, "SymbolPriceZero", new Object[]{"OnQuote - invalid bid/ask values", params});
            } else if (bidAsk.getBid() > 0.0d) {
                // 2 when the price went up, 3 when it went down
                if (this.mAsk != bidAsk.getAsk() + this.mAskAdjustment) {
                    // Comparisons use the adjusted price. When the adjusted price equals the
                    // stored one, this branch is skipped and the previous direction flag stays in
                    // place.
                    this.mAskChange = this.mAsk < bidAsk.getAsk() + this.mAskAdjustment ? 2 : 3;
                }
                this.mAsk = bidAsk.getAsk() + this.mAskAdjustment;
                if (this.mBid != bidAsk.getBid() + this.mBidAdjustment) {
                    this.mBidChange = this.mBid < bidAsk.getBid() + this.mBidAdjustment ? 2 : 3;
                }
                this.mBid = bidAsk.getBid() + this.mBidAdjustment;
                // The low takes the bid when the low is unset (0 or below, but above -1) or higher
                // than the bid. For example, a low of 0 after applyInitialState and a bid of 1.2
                // give a low of 1.2.
                if (this.mDailyLow > -1.0d && (this.mDailyLow <= 0.0d || this.mDailyLow > this.mBid)) {
                    this.mDailyLow = this.mBid;
                }
                // The high only ever rises here, and like the low it stays at the sentinel until
                // some other path stores a value above -1.
                if (this.mDailyHigh > -1.0d && this.mDailyHigh < this.mBid) {
                    this.mDailyHigh = this.mBid;
                }
            }
        }
    }

    /**
     * Unlike applyInitialState, this checks no symbol name, clamps no daily values and leaves the
     * change flags untouched.
     */
    public final void loadFromWatchlist(WatchlistSymbol watchData)
    {
        this.mBid = watchData.getBid() + this.mBidAdjustment;
        this.mAsk = watchData.getAsk() + this.mAskAdjustment;
        this.mLastUpdate = watchData.getTickTime();

        this.mDailyLow = watchData.getDailyLow();
        this.mDailyHigh = watchData.getDailyHigh();
        this.mTodayOpen = watchData.getTodayOpen();
    }

    public final void addOrder(boolean isBuy) {
        if (isBuy) {
            this.mNumOfBuyOrders++;
        } else {
            this.mNumOfSellOrders++;
        }
    }

    /**
     * The counters have no lower bound, so a remove from 0 gives -1.
     */
    public final void removeOrder(boolean isBuy) {
        if (isBuy) {
            this.mNumOfBuyOrders--;
        } else {
            this.mNumOfSellOrders--;
        }
    }

    public final int getNumOfDecimals() {
        return this.mNumOfDecimals;
    }

    public final int getNumOfBuyOrders() {
        return this.mNumOfBuyOrders;
    }

    public final int getNumOfSellOrders() {
        return this.mNumOfSellOrders;
    }

    /**
     * Only open orders are reset; pending counts are cleared separately by resetPendingOrders.
     */
    public final void resetOrders() {
        this.mNumOfBuyOrders = 0;
        this.mNumOfSellOrders = 0;
    }

    public final void addPendingOrder(boolean isBuy) {
        if (isBuy) {
            this.mNumOfPendingBuyOrders++;
        } else {
            this.mNumOfPendingSellOrders++;
        }
    }

    public final void removePendingOrder(boolean isBuy) {
        if (isBuy) {
            this.mNumOfPendingBuyOrders--;
        } else {
            this.mNumOfPendingSellOrders--;
        }
    }

    public final void resetPendingOrders() {
        this.mNumOfPendingBuyOrders = 0;
        this.mNumOfPendingSellOrders = 0;
    }

    /**
     * Starts at the construction time in epoch milliseconds, then follows the time of each
     * matching tick or the watchlist tick time.
     */
    public final long getLastUpdate() {
        return this.mLastUpdate;
    }

    public final int getSymbolId() {
        return this.mSymbolid;
    }

    public final String getSymbolName() {
        return this.mSymbolName;
    }

    public final double getAsk() {
        return this.mAsk;
    }

    public final double getBid() {
        return this.mBid;
    }

    public final double getDailyHigh() {
        // Values at or below 0, which include the sentinel, and values at or above
        // Integer.MAX_VALUE read as 0.
        if (this.mDailyHigh > 0.0d && this.mDailyHigh < Integer.MAX_VALUE) {
            return this.mDailyHigh;
        }
        return 0.0d;
    }

    public final double getDailyLow() {
        if (this.mDailyLow > 0.0d && this.mDailyLow < Integer.MAX_VALUE) {
            return this.mDailyLow;
        }
        return 0.0d;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality uses only id and name, so two models of one symbol with different prices
        // compare equal; hashCode uses the same two fields.
        return this == other || ((other instanceof SymbolModel) && this.mSymbolid == ((SymbolModel) other).mSymbolid && this.mSymbolName.equals(((SymbolModel) other).mSymbolName));
    }

    @Override
    public final int hashCode() {
        return (31 * this.mSymbolName.hashCode()) + this.mSymbolid;
    }

    public final double getMinVolume() {
        return this.mMinVolume;
    }

    public final double getMaxVolume() {
        return this.mMaxVolume;
    }

    public final double getStepVolume() {
        return this.mStepVolume;
    }

    public final int getAskChange() {
        return this.mAskChange;
    }

    public final int getBidChange() {
        return this.mBidChange;
    }

    public final double getSpread() {
        // Gives the spread in smallest price units. For example, ask 1.10012 and bid 1.10000 with
        // 5 decimals give 0.00012 × 100000 = 12, subject to floating-point rounding.
        return (this.mAsk - this.mBid) * Math.pow(10.0d, this.mNumOfDecimals);
    }

    public final int getStopLevel() {
        return this.mStopLevel;
    }

    public final double getContractSize() {
        return this.mContractSize;
    }

    public final double getChangePercent() {
        // An open at or below 0, including the not-yet-known sentinel, has no meaningful change,
        // so it reports 0.
        if (this.mTodayOpen <= 0.0d) {
            return 0.0d;
        }
        double openPrice = this.mTodayOpen;
        // Change runs from today's open to the current bid. For example, open 2.0 and bid 2.1 give
        // (0.1 / 2.0) × 100 = 5.
        double changePercent = ((this.mBid - openPrice) / openPrice) * 100.0d;
        return (changePercent == 0.0d || changePercent > Integer.MAX_VALUE) ? 0.0d : changePercent;
    }

    @Override
    public final String toString() {
        return "SymbolModel{mSymbolName='" + mSymbolName + '\'' +
                ", mSymbolid=" + mSymbolid +
                ", mBid=" + mBid +
                ", mAsk=" + mAsk +
                ", mDailyHigh=" + mDailyHigh +
                ", mDailyLow=" + mDailyLow +
                ", mTodayOpen=" + mTodayOpen +
                ", mMinVolume=" + mMinVolume +
                ", mMaxVolume=" + mMaxVolume +
                ", mStepVolume=" + mStepVolume +
                ", mContractSize=" + mContractSize +
                ", mBidChange=" + mBidChange +
                ", mAskChange=" + mAskChange +
                ", mNumOfDecimals=" + mNumOfDecimals +
                ", mStopLevel=" + mStopLevel +
                ", mNumOfBuyOrders=" + mNumOfBuyOrders +
                ", mNumOfSellOrders=" + mNumOfSellOrders +
                ", mNumOfPendingBuyOrders=" + mNumOfPendingBuyOrders +
                ", mNumOfPendingSellOrders=" + mNumOfPendingSellOrders +
                ", mLastUpdate=" + mLastUpdate +
                ", mBidAdjustment=" + mBidAdjustment +
                ", mAskAdjustment=" + mAskAdjustment +
                '}';
    }
}

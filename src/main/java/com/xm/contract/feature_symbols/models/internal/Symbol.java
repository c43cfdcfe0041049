/*
 * Holds one trading symbol's specification as a mutable bean that Gson fills from JSON or callers
 * fill through setters, then read back through getters. Every field carries a SerializedName equal
 * to its own name, so the JSON keys keep the m prefix. Renaming a field leaves the format
 * unchanged only while the annotation keeps the old key. Keys missing from the JSON leave the Java
 * defaults of zero, false or null. Lists are stored and returned by reference, never copied, so a
 * caller editing a returned list edits the symbol.
 */
package com.xm.contract.feature_symbols.models.internal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Symbol
{
    /**
     * Protected rather than private, so subclasses can read and write the id and name directly
     * without going through the setters.
     */
    @SerializedName("mSymbolId")
    protected int mSymbolId;
    @SerializedName("mSymbolName")
    protected String mSymbolName;
    @SerializedName("mDescription")
    private String mDescription;
    @SerializedName("mNoOfDecimals")
    private int mNoOfDecimals;
    /**
     * The swap, margin, contract, tick and volume values are doubles kept exactly as received;
     * nothing in this class rounds them or checks their ranges.
     */
    @SerializedName("mSwapLong")
    private double mSwapLong;
    @SerializedName("mSwapShort")
    private double mSwapShort;
    @SerializedName("mSwapRollover3Days")
    private int mSwapRollover3Days;
    /**
     * A single nested object, null when the key is absent from the JSON.
     */
    @SerializedName("mMarginMultipliers")
    private SymbolMarginMultiplier mMarginMultipliers;
    @SerializedName("mInitialMargin")
    private double mInitialMargin;
    @SerializedName("mMaintenanceMargin")
    private double mMaintenanceMargin;
    @SerializedName("mHedgedMargin")
    private double mHedgedMargin;
    @SerializedName("mExpiryTime")
    private int mExpiryTime;
    @SerializedName("mStartTime")
    private long mStartTime;
    /**
     * Gson uses the declared generic type to build SymbolTradingHours items from the JSON array.
     */
    @SerializedName("mTradingHours")
    private List<SymbolTradingHours> mTradingHours;
    @SerializedName("mProfitCalculationMode")
    private int mProfitCalculationMode;
    @SerializedName("mContractSize")
    private double mContractSize;
    @SerializedName("mTickValue")
    private double mTickValue;
    @SerializedName("mTickSize")
    private double mTickSize;
    @SerializedName("mStopLevel")
    private int mStopLevel;
    /** Distance in points from the market inside which pending orders and stops can't be changed. */
    @SerializedName("mFreezeLevel")
    private int mFreezeLevel;
    @SerializedName("mBaseCurrency")
    private String mBaseCurrency;
    @SerializedName("mQuoteCurrency")
    private String mQuoteCurrency;
    @SerializedName("mCurrencyConversionFactor")
    private double mCurrencyConversionFactor;
    @SerializedName("mMarginCurrency")
    private String mMarginCurrency;
    @SerializedName("mProfitCurrency")
    private String mProfitCurrency;
    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName("mCloseByEnabled")
    private boolean mCloseByEnabled;
    @SerializedName("mMinVolume")
    private double mMinVolume;
    @SerializedName("mMaxVolume")
    private double mMaxVolume;
    @SerializedName("mVolumeStep")
    private double mVolumeStep;
    @SerializedName("mSpreadDifference")
    private int mSpreadDifference;
    /**
     * The Java name ends in List, but the JSON key stays mHolidays.
     */
    @SerializedName("mHolidays")
    private List<SymbolHolidays> mHolidaysList;
    /**
     * Bid and ask adjustments are separate ints with their own accessors; nothing here applies
     * them to prices.
     */
    @SerializedName("mBidAdjustment")
    private int mBidAdjustment;
    @SerializedName("mAskAdjustment")
    private int mAskAdjustment;
    /**
     * Unlike the numeric volumes, the lot value is a string, so it is kept exactly as the JSON
     * text gave it.
     */
    @SerializedName("mLotValue")
    private String mLotValue;
    @SerializedName("mTradeMode")
    private int mTradeMode;
    /** How the server executes the symbol's orders (shown on the symbol info screen beside the trade mode). */
    @SerializedName("mExecutionMode")
    private int mExecutionMode;
    /**
     * Zero is read as no priority by getPriority.
     */
    @SerializedName("mPriority")
    private int mPriority;
    /**
     * May be null when the key is absent from the JSON.
     */
    @SerializedName("mTags")
    private List<String> mTags;

    /**
     * Gson uses this no-argument constructor, so every field starts at its default before the JSON
     * values are applied.
     */
    public Symbol()
    {
    }

    // The parameter is not used.
    public Symbol( int ignored )
    {
    }

    /**
     * Returns the stored list itself, possibly null, not a copy.
     */
    public final List<SymbolTradingHours> getTradingHours()
    {
        return mTradingHours;
    }

    /**
     * Returns the step as received; nothing here checks that volumes are multiples of it.
     */
    public final double getVolumeStep()
    {
        return mVolumeStep;
    }

    public final void setAskAdjustment( int askAdjustment )
    {
        mAskAdjustment = askAdjustment;
    }

    public final void setBaseCurrency( String baseCurrency )
    {
        mBaseCurrency = baseCurrency;
    }

    public final void setBidAdjustment( int bidAdjustment )
    {
        mBidAdjustment = bidAdjustment;
    }

    public final void setCloseByEnabled( boolean closeByEnabled )
    {
        mCloseByEnabled = closeByEnabled;
    }

    public final void setContractSize( double contractSize )
    {
        mContractSize = contractSize;
    }

    public final void setCurrencyConversionFactor( double currencyConversionFactor )
    {
        mCurrencyConversionFactor = currencyConversionFactor;
    }

    public final void setDescription( String description )
    {
        mDescription = description;
    }

    public final void setExpiryTime( int expiryTime )
    {
        mExpiryTime = expiryTime;
    }

    public final void setHedgedMargin( double hedgedMargin )
    {
        mHedgedMargin = hedgedMargin;
    }

    /**
     * Takes a raw ArrayList and stores it unchecked, so the caller must pass SymbolHolidays
     * elements. Any other element type fails with a ClassCastException only later, when items from
     * getHolidaysList are read.
     */
    public final void setHolidaysList( ArrayList holidaysList )
    {
        mHolidaysList = holidaysList;
    }

    public final void setInitialMargin( double initialMargin )
    {
        mInitialMargin = initialMargin;
    }

    public final void setLotValue( String lotValue )
    {
        mLotValue = lotValue;
    }

    public final void setMaintenanceMargin( double maintenanceMargin )
    {
        mMaintenanceMargin = maintenanceMargin;
    }

    public final void setMarginCurrency( String marginCurrency )
    {
        mMarginCurrency = marginCurrency;
    }

    public final void setMarginMultipliers( SymbolMarginMultiplier marginMultipliers )
    {
        mMarginMultipliers = marginMultipliers;
    }

    public final void setMaxVolume( double maxVolume )
    {
        mMaxVolume = maxVolume;
    }

    public final void setMinVolume( double minVolume )
    {
        mMinVolume = minVolume;
    }

    public final void setNoOfDecimals( int noOfDecimals )
    {
        mNoOfDecimals = noOfDecimals;
    }

    public final void setPriority( int priority )
    {
        mPriority = priority;
    }

    public final void setProfitCalculationMode( int profitCalculationMode )
    {
        mProfitCalculationMode = profitCalculationMode;
    }

    public final void setProfitCurrency( String profitCurrency )
    {
        mProfitCurrency = profitCurrency;
    }

    public final void setQuoteCurrency( String quoteCurrency )
    {
        mQuoteCurrency = quoteCurrency;
    }

    public final void setSpreadDifference( int spreadDifference )
    {
        mSpreadDifference = spreadDifference;
    }

    public final void setStartTime( long startTime )
    {
        mStartTime = startTime;
    }

    public final int getAskAdjustment()
    {
        return mAskAdjustment;
    }

    public final void setStopLevel( int stopLevel )
    {
        mStopLevel = stopLevel;
    }

    public final String getBaseCurrency()
    {
        return mBaseCurrency;
    }

    public final void setSwapLong( double swapLong )
    {
        mSwapLong = swapLong;
    }

    public final int getBidAdjustment()
    {
        return mBidAdjustment;
    }

    public final void setSwapRollover3Days( int swapRollover3Days )
    {
        mSwapRollover3Days = swapRollover3Days;
    }

    public final double getContractSize()
    {
        return mContractSize;
    }

    public final void setSwapShort( double swapShort )
    {
        mSwapShort = swapShort;
    }

    public final String getDescription()
    {
        return mDescription;
    }

    public final void setSymbolId( int symbolId )
    {
        mSymbolId = symbolId;
    }

    public final int getExpiryTime()
    {
        return mExpiryTime;
    }

    public final void setSymbolName( String symbolName )
    {
        mSymbolName = symbolName;
    }

    public final double getHedgedMargin()
    {
        return mHedgedMargin;
    }

    /**
     * Stored unchecked from a raw List, so non-string elements fail only where a caller casts them
     * to String.
     */
    public final void setTags( List tags )
    {
        mTags = tags;
    }

    public final List<SymbolHolidays> getHolidaysList()
    {
        // Returns the same list object stored by setHolidaysList or by Gson. Each entry can test a
        // Calendar with isWithin.
        return mHolidaysList;
    }

    public final void setTickSize( double tickSize )
    {
        mTickSize = tickSize;
    }

    public final String getMarginCurrency()
    {
        return mMarginCurrency;
    }

    public final void setTickValue( double tickValue )
    {
        mTickValue = tickValue;
    }

    /**
     * Returns the shared nested object, so changes made through it show up in this symbol.
     */
    public final SymbolMarginMultiplier getMarginMultipliers()
    {
        return mMarginMultipliers;
    }

    public final void setTradeMode( int tradeMode )
    {
        mTradeMode = tradeMode;
    }

    public final void setExecutionMode( int executionMode )
    {
        mExecutionMode = executionMode;
    }

    public final int getExecutionMode()
    {
        return mExecutionMode;
    }

    public final double getMaxVolume()
    {
        return mMaxVolume;
    }

    /**
     * Same unchecked store as setHolidaysList; elements must be SymbolTradingHours.
     */
    public final void setTradingHours( ArrayList tradingHours )
    {
        mTradingHours = tradingHours;
    }

    public final double getMinVolume()
    {
        return mMinVolume;
    }

    public final void setVolumeStep( double volumeStep )
    {
        mVolumeStep = volumeStep;
    }

    /**
     * Number of decimal places as received; no rounding is done with it in this class.
     */
    public final int getNoOfDecimals()
    {
        return mNoOfDecimals;
    }

    /**
     * Maps the unset value 0 to Integer.MAX_VALUE, so in an ascending sort a symbol with no
     * priority lands after every symbol that has one: priorities 0, 2 and 5 order as 2, 5, 0.
     * Negative values are returned unchanged.
     */
    public final int getPriority()
    {
        return mPriority == 0 ? Integer.MAX_VALUE : mPriority;
    }

    public final int getProfitCalculationMode()
    {
        return mProfitCalculationMode;
    }

    public final String getProfitCurrency()
    {
        return mProfitCurrency;
    }

    public final String getQuoteCurrency()
    {
        return mQuoteCurrency;
    }

    public final int getSpreadDifference()
    {
        return mSpreadDifference;
    }

    public final long getStartTime()
    {
        return mStartTime;
    }

    public final int getStopLevel()
    {
        return mStopLevel;
    }

    public final int getFreezeLevel()
    {
        return mFreezeLevel;
    }

    public final void setFreezeLevel( int freezeLevel )
    {
        mFreezeLevel = freezeLevel;
    }

    public final double getTickValue()
    {
        return mTickValue;
    }

    public final double getTickSize()
    {
        return mTickSize;
    }

    @Override
    public final String toString()
    {
        // Lists the fields in declaration order but leaves out the freeze level and execution
        // mode. Priority is printed through getPriority, so an unset priority shows as 2147483647.
        return "Symbol{" +
               "mSymbolId=" +
               mSymbolId +
               ", mSymbolName='" +
               mSymbolName +
               '\'' +
               ", mDescription='" +
               mDescription +
               '\'' +
               ", mNoOfDecimals=" +
               mNoOfDecimals +
               ", mSwapLong=" +
               mSwapLong +
               ", mSwapShort=" +
               mSwapShort +
               ", mSwapRollover3Days=" +
               mSwapRollover3Days +
               ", mMarginMultipliers=" +
               mMarginMultipliers +
               ", mInitialMargin=" +
               mInitialMargin +
               ", mMaintenanceMargin=" +
               mMaintenanceMargin +
               ", mHedgedMargin=" +
               mHedgedMargin +
               ", mExpiryTime=" +
               mExpiryTime +
               ", mStartTime=" +
               mStartTime +
               ", mTradingHours=" +
               mTradingHours +
               ", mProfitCalculationMode=" +
               mProfitCalculationMode +
               ", mContractSize=" +
               mContractSize +
               ", mTickValue=" +
               mTickValue +
               ", mTickSize=" +
               mTickSize +
               ", mStopLevel=" +
               mStopLevel +
               ", mBaseCurrency='" +
               mBaseCurrency +
               '\'' +
               ", mQuoteCurrency='" +
               mQuoteCurrency +
               '\'' +
               ", mCurrencyConversionFactor=" +
               mCurrencyConversionFactor +
               ", mMarginCurrency='" +
               mMarginCurrency +
               '\'' +
               ", mProfitCurrency='" +
               mProfitCurrency +
               '\'' +
               ", mCloseByEnabled=" +
               mCloseByEnabled +
               ", mMinVolume=" +
               mMinVolume +
               ", mMaxVolume=" +
               mMaxVolume +
               ", mVolumeStep=" +
               mVolumeStep +
               ", mSpreadDifference=" +
               mSpreadDifference +
               ", mHolidaysList=" +
               mHolidaysList +
               ", mBidAdjustment=" +
               mBidAdjustment +
               ", mAskAdjustment=" +
               mAskAdjustment +
               ", mLotValue='" +
               mLotValue +
               '\'' +
               ", mTradeMode=" +
               mTradeMode +
               ", mPriority=" +
               getPriority() +
               ", mTags=" +
               mTags +
               '}';
    }

    public final double getSwapLong()
    {
        return mSwapLong;
    }

    public final double getSwapShort()
    {
        return mSwapShort;
    }

    /**
     * Zero when no id was supplied, since Gson leaves the int at its default.
     */
    public final int getSymbolId()
    {
        return mSymbolId;
    }

    /**
     * Null when neither the JSON nor setSymbolName supplied a name.
     */
    public final String getSymbolName()
    {
        return mSymbolName;
    }

    /**
     * Returned as a raw List, so callers get Object elements and must cast each one to String.
     */
    public final List getTags()
    {
        return mTags;
    }

    public final int getTradeMode()
    {
        return mTradeMode;
    }
}

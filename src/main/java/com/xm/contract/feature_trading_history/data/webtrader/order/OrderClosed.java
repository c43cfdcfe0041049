/*
 * Holds one closed trade as Gson reads it from history JSON, with getters and no setters.
 * compareTo gives a list of these trades a natural order by close time, and getTotalProfit folds
 * profit, storage and commission into one net figure.
 */
package com.xm.contract.feature_trading_history.data.webtrader.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Comparable is used raw, so compareTo accepts any Object and the compiler does not block
 * comparisons with other types.
 */
public class OrderClosed implements Comparable, Serializable {

  /**
   * The JSON key mLogin is stored as the user id and read back through getUserId.
   */
  @SerializedName("mLogin")
  private int mUserid;

  @SerializedName("mReason")
  private int mReason;

  @SerializedName("mPositionId")
  private long mPositionId;

  @SerializedName("mTradeId")
  private long mTradeId;

  @SerializedName("mQuantity")
  private double mQuantity;

  /**
   * The JSON key mType lands here and is returned by getCommand.
   */
  @SerializedName("mType")
  private int mCommand;

  @SerializedName("mSymbol")
  private String mSymbol;

  @SerializedName("mOpenTime")
  private long mOpenTime;

  @SerializedName("mOpenPrice")
  private double mOpenPrice;

  @SerializedName("mCloseTime")
  private long mCloseTime;

  @SerializedName("mClosePrice")
  private double mClosePrice;

  @SerializedName("mCommission")
  private double mCommission;

  @SerializedName("mProfit")
  private double mProfit;

  @SerializedName("mStorage")
  private double mStorage;

  @SerializedName("mStopLoss")
  private double mStopLoss;

  @SerializedName("mTakeProfit")
  private double mTakeProfit;

  @SerializedName("mDigits")
  private int mDigits;

  @SerializedName("mComment")
  private String mComment;

  public final long getTradeId() {
    return mTradeId;
  }

  public final int getUserId() {
    return mUserid;
  }

  public final double getClosePrice() {
    return mClosePrice;
  }

  public final long getCloseTime() {
    return mCloseTime;
  }

  // newest close time first
  @Override
  public final int compareTo(final Object o) {
    // Anything that is not an OrderClosed, including null, compares as equal and gets 0. With
    // close times 200 and 100, the first returns -1 and sorts ahead. Equal times give 0, so a
    // stable sort such as Collections.sort keeps their input order.
    if (o instanceof OrderClosed) {
      long mCloseComparatorDifference = ((OrderClosed) o).mCloseTime;
      // Explicit comparisons avoid subtracting the two longs, which could overflow once the result
      // is cast to int.
      if (mCloseTime == mCloseComparatorDifference) {
        return 0;
      } else if (mCloseTime > mCloseComparatorDifference) {
        return -1;
      } else {
        return 1;
      }
    }
    return 0;
  }

  public final int getCommand() {
    return mCommand;
  }

  public final String getComment() {
    return mComment;
  }

  public final double getCommission() {
    return mCommission;
  }

  public final int getDigits() {
    return mDigits;
  }

  public final double getOpenPrice() {
    return mOpenPrice;
  }

  public final long getOpenTime() {
    return mOpenTime;
  }

  public final long getPositionId() {
    return mPositionId;
  }

  /**
   * Sums the net result of the trade: profit 10.5, storage -1.2 and commission -0.8 give 8.5.
   * mProfit is exposed only through this sum, while storage and commission also have their own
   * getters.
   */
  public final double getTotalProfit() {
    return mProfit + mStorage + mCommission;
  }

  public final double getQuantity() {
    return mQuantity;
  }

  public final int getReason() {
    return mReason;
  }

  @Override
  public final String toString() {
    return "OrderClosed{"
      + "mTradeId=" + mTradeId
      + ", mPositionId=" + mPositionId
      + ", mUserid=" + mUserid
      + ", mCommand=" + mCommand
      + ", mQuantity=" + mQuantity
      + ", mSymbol='" + mSymbol + '\''
      + ", mOpenTime=" + mOpenTime
      + ", mCloseTime=" + mCloseTime
      + ", mComment='" + mComment + '\''
      + ", mDigits=" + mDigits
      + ", mOpenPrice=" + mOpenPrice
      + ", mClosePrice=" + mClosePrice
      + ", mProfit=" + mProfit
      + ", mStorage=" + mStorage
      + ", mCommission=" + mCommission
      + ", mSwaps=" + mStorage
      + ", mStopLoss=" + mStopLoss
      + ", mTakeProfit=" + mTakeProfit
      + ", mReason=" + mReason
      + '}';
  }

  public final double getStopLoss() {
    return mStopLoss;
  }

  public final double getStorage() {
    return mStorage;
  }

  public final String getSymbol() {
    return mSymbol;
  }

  public final double getTakeProfit() {
    return mTakeProfit;
  }
}

/*
 * Holds one balance transaction from history JSON, like the entries OrderHistory reads under
 * mCommonTransactions. Only the amount and type have getters, and the other fields are visible
 * only through toString.
 */
package com.xm.contract.feature_trading_history.data.webtrader.order;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Transaction {

  @SerializedName("mLogin")
  private int mUserId;

  /**
   * An empty marker annotation kept only in source, so it is discarded at compilation and has no
   * effect on Gson or at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface TransactionType {
  }

  /**
   * The JSON key mTransactionId is stored under the name mTradeId, and toString prints it with
   * that label.
   */
  @SerializedName("mTransactionId")
  private long mTradeId;

  @SerializedName("mType")
  private int mType;

  @SerializedName("mAmount")
  private double mAmount;

  @SerializedName("mTime")
  private long mTimestamp;

  @SerializedName("mComment")
  private String mComment;

  @SerializedName("mReason")
  private int mReason;

  public final double getAmount() {
    return mAmount;
  }

  public final int getType() {
    return mType;
  }

  @Override
  public final String toString() {
    return "Transaction{"
      + "mTradeId=" + mTradeId
      + ", mUserId=" + mUserId
      + ", mType=" + mType
      + ", mAmount=" + mAmount
      + ", mTimestamp=" + mTimestamp
      + ", mComment='" + mComment + '\''
      + ", mReason=" + mReason
      + '}';
  }
}

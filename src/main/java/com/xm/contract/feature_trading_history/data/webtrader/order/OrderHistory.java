package com.xm.contract.feature_trading_history.data.webtrader.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderHistory {

  @SerializedName("mClosedTrades")
  private List<OrderClosed> mOrderClosed;

  @SerializedName("mCommonTransactions")
  private List<Transaction> mTransactions;

  /**
   * Returns the Gson-filled list itself, not a copy, and null when the payload lacks the key. The
   * list type is raw, so callers cast the elements.
   */
  public final List getOrderClosed() {
    return mOrderClosed;
  }

  public final List getTransactions() {
    return mTransactions;
  }

  @Override
  public final String toString() {
    return "OrderHistory{"
      + "mOrderClosed=" + mOrderClosed
      + ", mTransactions=" + mTransactions
      + '}';
  }
}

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
   * list is typed by its elements.
   */
  public final List<OrderClosed> getOrderClosed() {
    return mOrderClosed;
  }

  public final List<Transaction> getTransactions() {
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

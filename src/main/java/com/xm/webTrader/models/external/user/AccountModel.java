/*
 * Plain holder for one account's leverage, balance, credit, margin and numeric id, kept in public
 * mutable fields that callers read and assign directly; it has no validation, derived values or
 * behaviour beyond a debug string.
 */
package com.xm.webTrader.models.external.user;

public class AccountModel {

    /****************************************************************************************
     * Public properties.                                                                   *
     ****************************************************************************************/

    public int leverage;
    public double balance;
    public double credit;
    public double margin;
    /**
     * The only field not printed by toString.
     */
    public int accountId;

    /****************************************************************************************
     * Object lifecycle methods.                                                            *
     ****************************************************************************************/

    public AccountModel() {}

    /****************************************************************************************
     * Object polymorphism.                                                                 *
     ****************************************************************************************/

    @Override
    public String toString() {
        // The labels carry an m prefix that the fields lack, so log text will not match the field
        // names when searched.
        return "AccountModel{" +
                "mLeverage=" + leverage +
                ", mBalance=" + balance +
                ", mCredit=" + credit +
                ", mMargin=" + margin +
                '}';
    }
}

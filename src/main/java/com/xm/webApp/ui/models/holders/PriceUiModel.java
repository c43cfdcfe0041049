/*
 * Order price row that keeps the shown price in step with the StructureOrderModel and the
 * presenter. Every displayed value reaches presenter.setPrice through setDisplayValue. Every
 * applied value is written to the structure as the selected price, after which hasError follows
 * isPriceValid. increase and decrease step by the symbol's point size, and adjustToMarket moves an
 * existing order's price to the market price plus or minus the pip value, depending on its
 * command.
 */
package com.xm.webapp.ui.models.holders;

import android.content.Context;

import com.trading.core.ui.databinding.BindableText;
import com.xm.webTrader.models.external.order.StructureOrderModel;
import com.xm.webapp.BR;
import com.xm.webapp.R;
import com.xm.webapp.ui.presenters.MakeOrderPresenter;
import com.xm.webapp.utils.views.NumberUi;

public class PriceUiModel extends BaseOrderUiModel{
    //region Variables
    public double priceStep;

    //endregion

    //region Public methods

    public PriceUiModel(BindableText title, StructureOrderModel structureOrderModel, MakeOrderPresenter presenter, boolean isInputEnabled) {
        super(title, structureOrderModel, presenter, isInputEnabled);
    }

    /**
     * Sets the display directly instead of through updateValue, so neither applyValue nor
     * presenter.setPrice runs during creation. A new empty order starts at the placeholder
     * with localValue 0.
     */
    public static PriceUiModel create( BindableText title, StructureOrderModel structureOrderModel, MakeOrderPresenter presenter, boolean isInputEnabled) {
        PriceUiModel priceUiModel = new PriceUiModel(title, structureOrderModel, presenter, isInputEnabled);
        // A model built only by the constructor keeps priceStep at 0, so increase and decrease
        // would not move its price.
        priceUiModel.priceStep = structureOrderModel.getPointSize();
        priceUiModel.structureModel = structureOrderModel;
        if (structureOrderModel.isNewEmptyOrder()) {
            priceUiModel.displayText = priceUiModel.formatValue(0);
            priceUiModel.notifyPropertyChanged(BR.formattedValue);
            priceUiModel.localValue = 0;
        } else {
            priceUiModel.displayText = priceUiModel.formatValue(structureOrderModel.getSelectedPrice());
            priceUiModel.notifyPropertyChanged(BR.formattedValue);
            priceUiModel.localValue = structureOrderModel.getSelectedPrice();
        }
        return priceUiModel;
    }

    @Override
    public String getDescription(Context context) {
        if(context == null){
            return "";
        }
        StructureOrderModel localStructureModel = structureModel;
        double price = localStructureModel.getPriceMinusSpread() + localStructureModel.getPipValue();
        NumberUi formattedPrice = NumberUi.ofPrice(price);
        int digits = structureModel.getDigits();
        formattedPrice.setFractionDigits(digits, digits);
        String priceText = formattedPrice.getAsString();
        double distance = localStructureModel.getPriceMinusSpread() - localStructureModel.getPipValue();
        NumberUi pipValue = NumberUi.ofPrice(distance);
        digits = structureModel.getDigits();
        pipValue.setFractionDigits(digits, digits);
        String distanceText = pipValue.getAsString();
        String priceHint = context.getString(R.string.binding_order_price_hint, distanceText, priceText);
        if (localStructureModel.isPendingOrder() || localStructureModel.isNewOrder()) {
            return priceHint;
        }
        switch (localStructureModel.getCommand()) {
            case 2:
            case 5:
                return context.getString(R.string.binding_order_price_below, distanceText);
            case 3:
            case 4:
                return context.getString(R.string.binding_order_price_above, priceText);
            default:
                return priceHint;
        }
    }

    @Override
    public double getBaseValue() {
        return structureModel.getPriceMinusSpread();
    }

    @Override
    public String toString() {
        return "PriceUiModel{" +
                "mPriceStep=" + priceStep +
                '}';
    }

    @Override
    public void increase(){
        skipNextChange = true;
        // With no price yet, stepping starts from getPriceWithOffset(1) instead of 0; decrease
        // uses offset 2.
        if (localValue <= 0) {
            localValue = structureModel.getPriceWithOffset(1);
        }
        updateValue(localValue + priceStep);
    }

    @Override
    public boolean isValueAllowed() {
        return structureModel.isPriceValid();
    }

    @Override
    public void adjustToMarket() {
        StructureOrderModel model = structureModel;
        // Pending and new orders keep the price the user set.
        if (model.isPendingOrder() || model.isNewOrder()) {
            return;
        }

        // Commands 3 and 4 move to the market price plus the pip value, and 2 and 5 to the market
        // price minus it. Any other command leaves the price as it is.
        switch (model.getCommand()) {
            case 3:
            case 4:{
                double price = model.getPriceMinusSpread();
                updateValue(model.getPipValue() + price);
                break;
            }
            case 2:
            case 5:{
                updateValue(model.getPriceMinusSpread() - model.getPipValue());
                break;
            }
        }
    }

    @Override
    public void setDisplayValue(double price) {
        super.setDisplayValue(price);
        presenter.setPrice(price);
    }

    @Override
    public void setStructure(StructureOrderModel structureOrderModel) {
        structureModel = structureOrderModel;
    }

    @Override
    public void applyValue(double value) {
        structureModel.setSelectedPrice(value);
        structureModel.setCommand(structureModel.getCommand());
        // localValue is kept non-negative. hasError is set and notified directly, with the same
        // effect as setHasError.
        localValue = value >= 0 ? value : 0;
        hasError = !structureModel.isPriceValid();
        notifyPropertyChanged(BR.hasError);
    }

    @Override
    public void decrease(){
        skipNextChange = true;
        if (localValue <= 0) {
            localValue = structureModel.getPriceWithOffset(2);
        }
        // updateValue ignores a negative result, so stepping below zero leaves the price
        // unchanged.
        updateValue(localValue - priceStep);
    }

    //endregion
}

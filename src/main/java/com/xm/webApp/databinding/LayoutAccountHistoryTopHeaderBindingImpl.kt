/*
 * Binds an account-history header layout to an AccountHistoryBindingModel and an
 * AccountHistoryPresenter. Setters and observable callbacks only OR bits into _dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. The model's loading flag picks the four label colors, and its
 * two Calendar fields become text on thirdLabel and fourthLabel. Taps on the left and right
 * containers go through _internalCallbackOnClick to the presenter's dismiss and reload.
 */
package com.xm.webapp.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.xm.app.accounthistory.ui.history.AccountHistoryBindingModel
import com.xm.app.accounthistory.ui.history.AccountHistoryPresenter
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.generated.callback.OnClickListener
import java.util.Calendar

/**
 * os holds the 11 mapped views by index; the superclass receives the separators and labels, while
 * this class keeps the two containers and clears the tags of the two image views itself.
 */
class LayoutAccountHistoryTopHeaderBindingImpl private constructor(
    component: DataBindingComponent?,
    views: Array<View>,
    os: Array<Any?>
) : LayoutAccountHistoryTopHeaderBinding(
    component,
    views[0],
    os[0] as View?,
    os[5] as AppCompatTextView?,
    os[2] as View?,
    os[8] as AppCompatTextView?,
    os[1] as View?,
    os[6] as AppCompatTextView?,
    os[9] as AppCompatTextView?
),
    OnClickListener.Listener {

    /**
     * mapBindings walks the inflated views and fills an 11-slot array that the private constructor
     * casts by index; the two nulls mean there are no included layouts and no id-only views.
     */
    constructor(component: DataBindingComponent?, views: Array<View>) : this(
        component,
        views,
        ViewDataBinding.mapBindings(component, views, 11, null, null)
    )

    /**
     * Bits of pending work: 0x1 loading, 0x2 totalText, 0x4 dateRangeText, 0x8 model replaced,
     * 0x10 presenter replaced, 0x20 full rebind. It starts at -1, so every bit is set until init
     * calls invalidateAll, which narrows it to 0x20.
     */
    var _dirtyFlags = -1L

    val leftContainer: LinearLayout
    val rightContainer: LinearLayout
    val onFirstClickListener: OnClickListener
    val onSecondClickListener: OnClickListener

    /**
     * Each mapped view's binding tag is cleared once its reference is held; listener ids 1 and 2
     * are the sourceId values that _internalCallbackOnClick switches on.
     */
    init {
        firstSeparator.setTag(null)
        firstLabel.setTag(null)
        secondSeparator.setTag(null)
        secondLabel.setTag(null)
        (os[10] as AppCompatImageView).setTag(null)
        (os[3] as AppCompatImageView).setTag(null)
        leftContainer = os[4] as LinearLayout
        leftContainer.setTag(null)
        rightContainer = os[7] as LinearLayout
        rightContainer.setTag(null)
        thirdSeparator.setTag(null)
        thirdLabel.setTag(null)
        fourthLabel.setTag(null)
        setRootTag(views)
        onFirstClickListener = OnClickListener(this, 1)
        onSecondClickListener = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Returns true while any bit, including the initial -1, is still unprocessed; only
     * executeBindings resets the flags to 0.
     */
    override fun hasPendingBindings():Boolean{
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * This assigns the flags rather than ORing into them, and 0x20 alone is enough: every mask in
     * executeBindings includes it, so the next pass recomputes every view and reinstalls the click
     * listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is loading, 1
     * totalText, 2 dateRangeText. Any other slot returns false, so no rebind is scheduled.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeModelIsLoading(observable as ObservableBoolean?, fieldId)
            }
            1 -> {
                return onChangeModelTotalText(observable as ObservableField<Calendar?>?, fieldId)
            }
            2 -> {
                return onChangeModelDateRangeText(observable as ObservableField<Calendar?>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only a BR._all notification, which a set() on the observable sends, marks bit 0x1; any other
     * fieldId is ignored and returns false.
     */
    private fun onChangeModelIsLoading(modelIsLoading: ObservableBoolean?, fieldId: Int):Boolean{
        when (fieldId) {
            BR._all ->  {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Uses the same pattern for bit 0x2; the fourth label's text is rebuilt through the 0x2a mask.
     */
    private fun onChangeModelTotalText(modelTotalText: ObservableField<Calendar?>?, fieldId: Int):Boolean{
        when (fieldId) {
            BR._all ->  {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeModelDateRangeText(modelDateRangeText: ObservableField<Calendar?>?, fieldId: Int):Boolean{
        when (fieldId) {
            BR._all ->  {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Returns false for variable ids this layout does not declare, so the caller knows the value
     * was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?):Boolean {
        var variableSet = true;
        if (BR.model == variableId) {
            setModel(variable as AccountHistoryBindingModel?)
        }
        else if (BR.presenter == variableId) {
            setPresenter(variable as AccountHistoryPresenter?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x8 lies in the 0x29, 0x2a and 0x2c masks, so a new model reruns every model-derived
     * section and re-registers on the new model's observables.
     */
    override fun setModel(model: AccountHistoryBindingModel?) {
        this.model = model
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.model)
        super.requestRebind()
    }

    /**
     * No mask in executeBindings tests bit 0x10; the click callbacks read presenter at tap time,
     * so a new presenter takes effect without touching the views.
     */
    override fun setPresenter(presenter: AccountHistoryPresenter?) {
        this.presenter = presenter
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.presenter)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed under the lock, so changes that arrive during this pass set
     * fresh bits for the next one. Example: after setModel, the flags are 0x8. That value passes
     * 0x29, 0x2a and 0x2c, so loading, both texts and all four colors are recomputed, while the
     * 0x20 listener block is skipped.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags= _dirtyFlags;
            _dirtyFlags = 0L
        }
        var modelLoadingInt = 0
        var modelTotalTextString:String? = null
        var modelDateRangeTextString:String? = null
        val model = model
        if ((dirtyFlags and 0x2fL) != 0L) {
            if ((dirtyFlags and 0x29L) != 0L) {
                // With a null model the observable is null, updateRegistration drops slot 0, and
                // loading counts as false, which selects the enabled colors.
                val modelIsLoading = model?.loading
                updateRegistration(0, modelIsLoading)
                modelLoadingInt = if(modelIsLoading?.get() == true) 1 else 0
                dirtyFlags = dirtyFlags or if (modelLoadingInt != 0) 0x2a80L else 0x1540L
            }
        }
        if ((dirtyFlags and 0x2aL) != 0L) {
            val modelTotalText = model?.totalText
            updateRegistration(1, modelTotalText)
            // formatted as a medium date, empty when there is no date
            modelTotalTextString = AccountHistoryBindingModel.formatDate(modelTotalText?.get())
        }
        if ((dirtyFlags and 0x2cL) != 0L) {
            val modelDateRangeText = model?.dateRangeText
            updateRegistration(2, modelDateRangeText)
            modelDateRangeTextString = AccountHistoryBindingModel.formatDate(modelDateRangeText?.get())
        }
        var modelLoadingIntViewColorBlue = 0
        var modelLoadingIntFirstLabelTextColor = 0
        var modelLoadingIntSecondLabelTextColor = 0
        var modelLoadingIntThirdLabelTextColor = 0
        // While loading, firstLabel and secondLabel get the disabled color and thirdLabel and
        // fourthLabel get the secondary color; otherwise all four use the action color. Go by the
        // setTextColor calls, since the local names do not match the labels they feed.
        if ((dirtyFlags and 0x29L) != 0L) {
            // label colors follow the loading state
            modelLoadingIntViewColorBlue = if(modelLoadingInt!=0) ViewDataBinding.getColorFromResource(secondLabel, R.color.binding_text_disabled_bound) else ViewDataBinding.getColorFromResource(secondLabel, R.color.binding_action_enabled)
            modelLoadingIntSecondLabelTextColor = if(modelLoadingInt!=0) ViewDataBinding.getColorFromResource(fourthLabel, R.color.binding_text_secondary_bound) else ViewDataBinding.getColorFromResource(fourthLabel, R.color.binding_action_enabled)
            modelLoadingIntFirstLabelTextColor = if(modelLoadingInt!=0) ViewDataBinding.getColorFromResource(firstLabel, R.color.binding_text_disabled_bound) else ViewDataBinding.getColorFromResource(firstLabel, R.color.binding_action_enabled)
            modelLoadingIntThirdLabelTextColor = if(modelLoadingInt!=0) ViewDataBinding.getColorFromResource(thirdLabel, R.color.binding_text_secondary_bound) else ViewDataBinding.getColorFromResource(thirdLabel, R.color.binding_action_enabled)
        }
        if ((dirtyFlags and 0x29L) != 0L) {
            firstLabel.setTextColor(modelLoadingIntFirstLabelTextColor)
            secondLabel.setTextColor(modelLoadingIntViewColorBlue)
            thirdLabel.setTextColor(modelLoadingIntThirdLabelTextColor)
            fourthLabel.setTextColor(modelLoadingIntSecondLabelTextColor)
        }
        // Listeners are installed only on a full rebind; later passes leave them in place.
        if ((dirtyFlags and 0x20L) != 0L) {
            leftContainer.setOnClickListener(onFirstClickListener)
            rightContainer.setOnClickListener(onSecondClickListener)
        }
        if ((dirtyFlags and 0x2cL) != 0L) {
            // read model.dateRangeText
            TextViewBindingAdapter.setText(thirdLabel, modelDateRangeTextString)
        }
        if ((dirtyFlags and 0x2aL) != 0L) {
            // read model.totalText
            TextViewBindingAdapter.setText(fourthLabel, modelTotalTextString)
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0:View) {
        // sourceId 1 comes from leftContainer and 2 from rightContainer; with no presenter set, a
        // tap does nothing.
        when(sourceId) {
            1 -> {
                // localize variables for thread safety
                val presenter = presenter
                if (presenter != null) {
                    presenter.dismiss()
                }
            }
            2 -> {
                // localize variables for thread safety
                val presenter = presenter
                if (presenter != null) {
                    presenter.reload()
                }
            }
        }
    }
}

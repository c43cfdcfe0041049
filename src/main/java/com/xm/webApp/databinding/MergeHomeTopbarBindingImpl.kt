/*
 * Binds the home top bar to a HomeTobBarContract presenter and binding model, and forwards both to
 * an included toolbar-selector binding. Each change to one of the model's twelve observables ORs a
 * single bit into _dirtyFlags and requests a rebind. executeBindings snapshots the bits, re-reads
 * only the marked observables, and writes them to the image views, button, title text, TopBar and
 * container. Each pass then executes the included binding too. Taps on the two images, the button
 * and the title reach the presenter through _internalCallbackOnClick by sourceId.
 */
package com.xm.webapp.databinding

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.trading.common.ui.setDebouncedClickListener
import com.trading.common.ui.widgets.TextView
import com.trading.common.ui.widgets.TopBar
import com.trading.core.ui.databinding.BindableText
import com.trading.core.ui.databinding.bindText
import com.xm.app.views.home.HomeTobBarContract
import com.xm.feature.client_support.ui.live_chat.ClientSupportLiveChatNotifications
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.generated.callback.OnClickListener

/**
 * os holds the ten mapped entries by index, and slot 8 is the included selector binding rather
 * than a plain view. The typed entries go to the superclass, while the AppCompatImageView at slot
 * 2 is kept here.
 */
class MergeHomeTopbarBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : MergeHomeTopbarBinding(
    component,
    view,
    os[3] as ImageView?,
    os[5] as ImageView?,
    os[4] as AppCompatButton?,
    os[9] as ComposeView?,
    os[6] as TextView?,
    os[1] as TopBar?,
    os[8] as LayoutToolbarWatchlistViewSelectorBinding?,
    os[7] as FrameLayout?
),
        OnClickListener.Listener {

    /**
     * mapBindings uses the companion tables to place the include and the id-only view into the
     * 10-slot array.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 10, includedLayouts, viewsWithIds)
    )

    /**
     * Pending-work bits: slot n of onFieldChange sets bit 1 shl n (0x1 to 0x1000, where slot 6 is
     * the included binding), 0x2000 marks the presenter replaced, 0x8000 the binding model
     * replaced, and 0x10000 a full rebind. The initial -1 marks everything until init calls
     * invalidateAll.
     */
    var _dirtyFlags = -1L

    val imageView: AppCompatImageView
    val onFirstClickListener: OnClickListener
    val onSecondClickListener: OnClickListener
    val onFourthClickListener: OnClickListener
    val onThirdClickListener: OnClickListener

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        private val viewsWithIds: SparseIntArray

        /**
         * The include sits inside the view at index 7 and its binding is stored at index 8; the
         * view with id R.id.topBar has no binding tag, so it is found by id and placed at index 9.
         */
        init {
            includedLayouts = ViewDataBinding.IncludedLayouts(10)
            includedLayouts.setIncludes(7, arrayOf("layout_toolbar_watchlist_view_selector"), intArrayOf(8), intArrayOf(R.layout.layout_toolbar_watchlist_view_selector))
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.topBar, 9)
        }
    }


    /**
     * Tags are cleared after each view is captured. setContainedBinding registers this binding as
     * the selector's parent, so the selector's rebind requests go through this one. Listener ids 1
     * to 4 are the sourceId values that _internalCallbackOnClick switches on.
     */
    init {
        firstImage.setTag(null)
        secondImage.setTag(null)
        button.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        imageView = os[2] as AppCompatImageView
        imageView.setTag(null)
        titleText.setTag(null)
        topBar.setTag(null)
        setContainedBinding(toolbarSelector)
        container.setTag(null)
        setRootTag(view)
        // listeners
        onFirstClickListener = OnClickListener(this, 1)
        onSecondClickListener = OnClickListener(this, 2)
        onThirdClickListener = OnClickListener(this, 3)
        onFourthClickListener = OnClickListener(this, 4)
        invalidateAll()
    }

    /**
     * Also returns true while the included selector has pending work of its own, so anyone waiting
     * for a settled bar waits for both.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarSelector.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Sets only 0x10000, which every mask in executeBindings contains; the next pass therefore
     * rereads all observables, reinstalls the listeners and re-forwards presenter and model. The
     * selector is invalidated as well, since it keeps its own flags.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x10000L
        }
        toolbarSelector.invalidateAll()
        requestRebind()
    }

    /**
     * Slots 0 to 5 and 7 to 12 match the updateRegistration calls in executeBindings; an unknown
     * slot returns false and schedules nothing.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeModelTitleText(observable as ObservableField<BindableText>?, fieldId)
            }
            1 -> {
                return onChangeModelTitleTextVisibility(observable as ObservableInt?, fieldId)
            }
            2 -> {
                return onChangeModelTitleTextColor(observable as ObservableInt?, fieldId)
            }
            3 -> {
                return onChangeModelTopBarTitle(observable as ObservableField<BindableText>?, fieldId)
            }
            4 -> {
                return onChangeModelHeaderContainerVisibility(observable as ObservableInt?, fieldId)
            }
            5 -> {
                return onChangeModelHeaderColor(observable as ObservableInt?, fieldId)
            }
            6 -> {
                return onChangeToolbarSelector(observable as LayoutToolbarWatchlistViewSelectorBinding?, fieldId)
            }
            7 -> {
                return onChangeModelIconFirstActive(observable as ObservableBoolean?, fieldId)
            }
            8 -> {
                return onChangeModelButtonVisibility(observable as ObservableInt?, fieldId)
            }
            9 -> {
                return onChangeModelButtonText(observable as ObservableField<BindableText>?, fieldId)
            }
            10 -> {
                return onChangeModelIconFirstVisibility(observable as ObservableInt?, fieldId)
            }
            11 -> {
                return onChangeModelSearchVisibility(observable as ObservableInt?, fieldId)
            }
            12 -> {
                return onChangeModelNavigationVisibility(observable as ObservableInt?, fieldId)
            }
        }
        return false
    }

    /**
     * Only a BR._all notification, which set() on an ObservableField or ObservableInt sends, marks
     * the bit; every handler below follows this rule and owns exactly one bit.
     */
    private fun onChangeModelTitleText(modelTitleText: ObservableField<BindableText>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeModelTitleTextVisibility(modelTitleTextVisibility: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeModelTitleTextColor(modelTitleTextColor: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeModelTopBarTitle(modelTopBarTitle: ObservableField<BindableText>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeModelHeaderContainerVisibility(modelHeaderContainerVisibility: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeModelHeaderColor(modelHeaderColor: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 is outside every mask in executeBindings; the selector still runs on each pass
     * through executeBindingsOn at the end.
     */
    private fun onChangeToolbarSelector(toolbarSelector: LayoutToolbarWatchlistViewSelectorBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeModelIconFirstActive(modelIconFirstActive: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeModelButtonVisibility(modelButtonVisibility: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeModelButtonText(modelButtonText: ObservableField<BindableText>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeModelIconFirstVisibility(modelIconFirstVisibility: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeModelSearchVisibility(modelSearchVisibility: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeModelNavigationVisibility(modelNavigationVisibility: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }

    /**
     * presenter and bindingModel each raise their bit, notify observers and request a rebind; ids
     * this layout does not declare return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true;
        if (BR.presenter == variableId) {
            mPresenter = variable as HomeTobBarContract.Presenter?
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x2000L
            }
            notifyPropertyChanged(BR.presenter)
            super.requestRebind()
        } else if (BR.liveChatNotification == variableId) {
            // The live-chat value is only stored: no bit is raised and no rebind is requested, yet
            // the call still reports true.
            mLiveChatNotifications = variable as ClientSupportLiveChatNotifications?
        } else if (BR.bindingModel == variableId) {
            mBindingModel = variable as HomeTobBarContract.HomeTobBarBindingModel?
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x8000L
            }
            notifyPropertyChanged(BR.bindingModel)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets the `lifecycleOwner` property on this binding and on the included toolbar selector binding.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        toolbarSelector.setLifecycleOwner(owner)
    }

    /**
     * The flags are snapshotted and zeroed under the lock. mPresenter and mBindingModel are read
     * once, so the whole pass sees one pair even if they are replaced meanwhile. All observable
     * reads come first, then the view writes, each gated by the same mask as its read.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0L
        }
        var firstImageDrawable:Drawable? = null

        val presenter = mPresenter
        val bindingModel = mBindingModel
        var modelTitleText:BindableText? = null
        var modelTopBarTitle:BindableText? = null
        var modelTitleTextVisibility = 0
        var modelTitleTextColor = 0
        var headerColor = 0
        var modelHeaderContainerVisibility = 0
        var modelIconFirstVisibility = 0
        var modelButtonText:BindableText? = null
        var modelButtonVisibility = 0
        var modelSearchVisibility = 0
        var modelNavigationVisibility = 0

        // 0x19fbf covers every model bit plus 0x8000 and 0x10000 but not 0x40 or 0x2000, so a
        // change to the presenter alone skips all model reads. Each inner mask is 0x18000 plus one
        // observable's bit: it fires when that observable changes, when the model is replaced, or
        // on a full rebind.
        if ((dirtyFlags and 0x19fbfL) != 0L) {
            if ((dirtyFlags and 0x18001L) != 0L) {
                val modelTitleTextObs = bindingModel?.titleText
                updateRegistration(0, modelTitleTextObs)
                modelTitleText = modelTitleTextObs?.get()
            }
            if ((dirtyFlags and 0x18002L) != 0L) {
                val modelTitleTextVisibilityObs = bindingModel?.titleTextVisibility
                updateRegistration(1, modelTitleTextVisibilityObs)
                // With a null model or value the visibility falls back to 0, which is
                // View.VISIBLE; the button, icon, search, navigation and container visibilities
                // use the same fallback.
                modelTitleTextVisibility = modelTitleTextVisibilityObs?.get() ?: 0
            }
            if ((dirtyFlags and 0x18004L) != 0L) {
                val modelTitleTextColorObs = bindingModel?.titleTextColor
                updateRegistration(2, modelTitleTextColorObs)
                modelTitleTextColor = modelTitleTextColorObs?.get() ?: 0
            }
            if ((dirtyFlags and 0x18008L) != 0L) {
                val modelTopBarTitleObs = bindingModel?.topBarTitle
                updateRegistration(3, modelTopBarTitleObs)
                modelTopBarTitle = modelTopBarTitleObs?.get()
            }
            if ((dirtyFlags and 0x18010L) != 0L) {
                val modelHeaderContainerVisibilityObs = bindingModel?.headerContainerVisibility
                updateRegistration(4, modelHeaderContainerVisibilityObs)
                modelHeaderContainerVisibility = modelHeaderContainerVisibilityObs?.get() ?: 0
            }
            if ((dirtyFlags and 0x18020L) != 0L) {
                val modelHeaderColorObs = bindingModel?.headerColor
                updateRegistration(5, modelHeaderColorObs)
                // the model holds a color resource id
                headerColor = ContextCompat.getColor(root.context, modelHeaderColorObs?.get() ?: 0)
            }
            if ((dirtyFlags and 0x18080L) != 0L) {
                val modelIconFirstActiveObs = bindingModel?.iconFirstActive
                updateRegistration(7, modelIconFirstActiveObs)
                // A missing model or value counts as inactive and selects the plain icon drawable.
                val modelIconFirstActive = modelIconFirstActiveObs?.get() ?: false
                dirtyFlags = dirtyFlags or if (modelIconFirstActive) 0x40000L else 0x20000L
                firstImageDrawable = AppCompatResources.getDrawable(firstImage.context, if (modelIconFirstActive) R.drawable.binding_topbar_first_icon_active else R.drawable.binding_topbar_first_icon)
            }
            if ((dirtyFlags and 0x18100L) != 0L) {
                val modelButtonVisibilityObs = bindingModel?.buttonVisibility
                updateRegistration(8, modelButtonVisibilityObs)
                modelButtonVisibility = modelButtonVisibilityObs?.get() ?: 0
            }
            if ((dirtyFlags and 0x18200L) != 0L) {
                val modelButtonTextObs = bindingModel?.buttonText
                updateRegistration(9, modelButtonTextObs)
                modelButtonText = modelButtonTextObs?.get()
            }
            if ((dirtyFlags and 0x18400L) != 0L) {
                val modelIconFirstVisibilityObs = bindingModel?.iconFirstVisibility
                updateRegistration(10, modelIconFirstVisibilityObs)
                modelIconFirstVisibility = modelIconFirstVisibilityObs?.get() ?: 0
            }
            if ((dirtyFlags and 0x18800L) != 0L) {
                val modelSearchVisibilityObs = bindingModel?.searchVisibility
                updateRegistration(11, modelSearchVisibilityObs)
                modelSearchVisibility = modelSearchVisibilityObs?.get() ?: 0
            }
            if ((dirtyFlags and 0x19000L) != 0L) {
                val modelNavigationVisibilityObs = bindingModel?.navigationVisibility
                updateRegistration(12, modelNavigationVisibilityObs)
                modelNavigationVisibility = modelNavigationVisibilityObs?.get() ?: 0
            }
        }
        // Click wiring happens only on a full rebind: the button gets setDebouncedClickListener,
        // while the images and the title get plain listeners.
        if ((dirtyFlags and 0x10000L) != 0L) {
            firstImage.setOnClickListener(onFirstClickListener)
            secondImage.setOnClickListener(onThirdClickListener)
            setDebouncedClickListener(button, onSecondClickListener)
            titleText.setOnClickListener(onFourthClickListener)
        }
        if ((dirtyFlags and 0x18080L) != 0L) {
            firstImage.setImageDrawable(firstImageDrawable)
        }
        // firstImage takes its drawable from iconFirstActive but its visibility from
        // searchVisibility; secondImage follows navigationVisibility, and imageView follows
        // iconFirstVisibility.
        if ((dirtyFlags and 0x18800L) != 0L) {
            firstImage.setVisibility(modelSearchVisibility)
        }
        if ((dirtyFlags and 0x19000L) != 0L) {
            secondImage.setVisibility(modelNavigationVisibility)
        }
        // Example: buttonText.set raises 0x200. Since 0x200 and 0x19fbf is nonzero, the 0x18200
        // read runs, and this block is the only view write that executes because every other gate
        // misses.
        if ((dirtyFlags and 0x18200L) != 0L) {
            button.bindText(modelButtonText)
        }
        if ((dirtyFlags and 0x18100L) != 0L) {
            button.setVisibility(modelButtonVisibility)
        }
        if ((dirtyFlags and 0x18400L) != 0L) {
            imageView.setVisibility(modelIconFirstVisibility)
        }
        if ((dirtyFlags and 0x18001L) != 0L) {
            titleText.bindText(modelTitleText)
        }
        if ((dirtyFlags and 0x18002L) != 0L) {
            titleText.setVisibility(modelTitleTextVisibility)
        }
        if ((dirtyFlags and 0x18020L) != 0L) {
            // read model.headerColor
            topBar.setBackground(ColorDrawable(headerColor))
        }
        if ((dirtyFlags and 0x18008L) != 0L) {
            // read model.topBarTitle != null ? model.topBarTitle.resolve(topBar.getContext()) : null
            topBar.setTitle(if (modelTopBarTitle != null) modelTopBarTitle.resolve(topBar.context) else null)
        }
        if ((dirtyFlags and 0x18004L) != 0L) {
            // read model.titleTextColor
            topBar.setTitleTextColor(modelTitleTextColor)
        }
        // The selector gets the presenter on 0x2000 and the model on 0x8000, or both on a full
        // rebind; it is not told about individual observable changes here.
        if ((dirtyFlags and 0x12000L) != 0L) {
            toolbarSelector.setPresenter(presenter)
        }
        if ((dirtyFlags and 0x18000L) != 0L) {
            toolbarSelector.setBindingModel(bindingModel)
        }
        if ((dirtyFlags and 0x18010L) != 0L) {
            // The container's visibility comes from headerContainerVisibility and uses the same 0
            // fallback when there is no model.
            container.setVisibility(modelHeaderContainerVisibility)
        }
        // Runs the selector's pending bindings in this same pass, so its views update together
        // with the bar's.
        ViewDataBinding.executeBindingsOn(toolbarSelector)
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0:View) {
        // sourceId 1 is firstImage, 2 the button, 3 secondImage and 4 titleText. Sources 1 to 3
        // pass the model's matching click value to onActionClicked and do nothing unless both
        // presenter and model are set; source 4 needs only the presenter.
        when(sourceId) {
            1 -> {
                // localize variables for thread safety
                val presenter = mPresenter
                val bindingModel = mBindingModel
                // (presenter != null) && (model != null)
                if (presenter != null && bindingModel != null) {
                    presenter.onActionClicked(bindingModel.firstImageClick)
                }
            }
            2 -> {
                // localize variables for thread safety
                val presenter = mPresenter
                val bindingModel = mBindingModel
                // (presenter != null) && (model != null)
                if (presenter != null && bindingModel != null) {
                    presenter.onActionClicked(bindingModel.buttonClick)
                }
            }
            3 -> {
                // localize variables for thread safety
                val presenter = mPresenter
                val bindingModel = mBindingModel
                // (presenter != null) && (model != null)
                if (presenter != null && bindingModel != null) {
                    presenter.onActionClicked(bindingModel.secondImageClick)
                }
            }
            4 -> {
                // localize variables for thread safety
                val presenter = mPresenter
                if (presenter != null) {
                    presenter.onTitleClicked()
                }
            }
        }
    }
}

/*
 * Binds a brand-details card to an ObservableField that holds a form field. setVariable registers
 * that field in listener slot 0, so a change to it returns through onFieldChange and
 * onChangeEntityField as dirty bit 0x1, beside the initial-bind bit 0x2. executeBindings reads the
 * BrandDetails value out of the field, sets the company name, regulator code and license texts,
 * and rebuilds the feature list in containerLayout from scratch. Dividers go before each feature
 * and after the last one, and the container is hidden when there are no features.
 */
package com.xm.webapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.fullstory.FS
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.fragment.createDivider

class ViewBrandEntityBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        ViewBrandEntityBinding(bindingComponent, root, bindings[1] as TextView?, bindings[2] as LinearLayout?) {
    // dirty flags: 0x1 entityField, 0x2 initial bind
    @JvmField
    var mDirtyFlags = -1L
    /**
     * Text view in slot 3 showing the regulator code.
     */
    @JvmField
    val mboundView3: TextView
    /**
     * Text view in slot 4 showing the license.
     */
    @JvmField
    val mboundView4: TextView

    /**
     * Eight binding slots: tagged views take 0 to 4, and the views from sViewsWithIds take 5 to 7.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    /**
     * True from construction, because mDirtyFlags starts at -1, until executeBindings clears it
     * under the same lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Leaves only bit 0x2; executeBindings tests 0x3, so this alone re-reads every value and
     * rebuilds the feature list.
     */
    override fun invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.brandDetails == variableId) {
            // updateRegistration(0, …) moves the change listener from any field set before to this
            // one, so only the current field can mark the binding dirty.
            val entityField = variable as ObservableField<FormItem.Field<*>>?
            updateRegistration(0, entityField)
            mEntityField = entityField
            synchronized (this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(BR.brandDetails)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is the only registered observable, so any other local id returns false.
            0 -> return onChangeEntityField(`object` as ObservableField<*>?, fieldId)
        }
        return false
    }

    private fun onChangeEntityField(entityField: ObservableField<*>?, fieldId: Int): Boolean {
        // Only a BR._all notification, which is what ObservableField.set sends, sets the field
        // bit; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized (this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var entityControl: FormItem.Field.BrandDetails? = null
        val entityField = mEntityField
        var entityLicense: String? = null
        var entityCompanyName: String? = null
        var entityRegulatorCode: String? = null
        var entityFeatures: List<FormItem.Field.BrandFeature>? = null
        // 0x3 joins the field bit and the initial-bind bit, so both the first bind and any later
        // set on the field re-read all four values.
        if (dirtyFlags and 0x3L != 0L) {
            if (entityField != null) {
                // read entityField.get()
                entityControl = entityField.get() as FormItem.Field.BrandDetails?
            }
            // When the field or its value is null, all four values stay null: the texts are
            // cleared and the feature list is hidden.
            if (entityControl != null) {
                // read entityField.get().license
                entityLicense = entityControl.license
                // read entityField.get().companyName
                entityCompanyName = entityControl.companyName
                // read entityField.get().regulatorCode
                entityRegulatorCode = entityControl.regulatorCode
                // read entityField.get().features
                entityFeatures = entityControl.features
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(
                    this.nameText,
                    entityCompanyName
            )
            // Removing every child first keeps repeated binds from stacking duplicate rows.
            this.containerLayout.removeAllViews()
            // For two features the container ends up as divider, feature, divider, feature,
            // divider: one divider before each item plus the closing one.
            if (entityFeatures != null && !entityFeatures.isEmpty()) {
                this.containerLayout.visibility = View.VISIBLE
                for (value in entityFeatures) {
                    var rootContext = containerLayout.context
                    val divider = createDivider(rootContext)
                    this.containerLayout.addView(divider)
                    rootContext = containerLayout.context
                    // Inflated with a null parent, so layout attributes on the item's root are not
                    // applied and addView gives it the container's default params.
                    val view = View.inflate(rootContext, R.layout.feature_item, null)
                    val featureName = view.findViewById<TextView>(R.id.feature_name)
                    val featureIcon = view.findViewById<ImageView>(R.id.native_loader)
                    val name = value.name
                    featureName.text = name
                    // Supported features show the success icon and the rest show the disabled
                    // icon; the image is set through FS.Resources_setImageResource and not
                    // directly on the ImageView.
                    if (value.isSupported) {
                        FS.Resources_setImageResource(
                                featureIcon,
                                R.drawable.ico_xm_list_success
                        )
                    } else {
                        FS.Resources_setImageResource(
                                featureIcon,
                                R.drawable.ico_xm_status_disable
                        )
                    }
                    this.containerLayout.addView(view)
                }
                // closing divider after the last feature
                val rootContext = containerLayout.context
                val divider = createDivider(rootContext)
                this.containerLayout.addView(divider)
            } else {
                // An empty list is handled like null: the container is cleared and hidden.
                this.containerLayout.visibility = View.GONE
            }
            TextViewBindingAdapter.setText(
                    this.mboundView3,
                    entityRegulatorCode
            )
            TextViewBindingAdapter.setText(
                    this.mboundView4,
                    entityLicense
            )
        }
    }

    /**
     * Maps the ids of views that have no binding to slots 5 to 7 for mapBindings; built once and
     * shared by all instances.
     */
    companion object {
        // views without bindings, mapped to their binding index
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131427537, 5)
            sViewsWithIds.put(2131429127, 6)
            sViewsWithIds.put(2131428743, 7)
        }
    }

    /**
     * Clears the tags left for mapBindings; the root layout in slot 0 only has its tag cleared and
     * is not kept as a field. invalidateAll comes last so that the first bind runs after the view
     * fields are assigned.
     */
    init {
        this.nameText.setTag(null)
        this.containerLayout.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        val mboundView3 = bindings[3] as TextView
        this.mboundView3 = mboundView3
        this.mboundView3.setTag(null)
        val mboundView4 = bindings[4] as TextView
        this.mboundView4 = mboundView4
        this.mboundView4.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}

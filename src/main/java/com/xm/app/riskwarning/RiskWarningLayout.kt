/*
 * Vertical container that inflates the risk warning layout through data binding and passes a
 * RiskWarningViewBindingModel to it. It keeps the bound RiskWarningView below any children added
 * later.
 */
package com.xm.app.riskwarning

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.xm.webapp.R
import com.xm.webapp.databinding.MergeRiskWarningLayoutBinding

class RiskWarningLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding: MergeRiskWarningLayoutBinding =
        DataBindingUtil.inflate<MergeRiskWarningLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.merge_risk_warning_layout, this, true, null
        )

    init {
        orientation = VERTICAL
    }

    fun setBindingModel(bindingModel: RiskWarningViewBindingModel) {
        binding.setViewModel(bindingModel)
    }

    /**
     * A RiskWarningView keeps its requested index, but any other view goes to the warning view's
     * current index, so with [A, warning], adding B gives [A, B, warning].
     */
    override fun addView(view: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(
            view,
            if (view is RiskWarningView) index else indexOfChild(riskWarningView),
            params
        )
    }

    internal val riskWarningView: RiskWarningView
        get() = binding.warningView
}

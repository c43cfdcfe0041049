/*
 * Single address row: a layout with one text view whose text is exposed as name and can be preset
 * from the AddressView name XML attribute. State is the parcelable row model holding that text.
 */
package com.trading.feature.remoteform.presentation.street_address

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.trading.core.ui.databinding.BindableText
import com.trading.feature.remoteform.R
import com.trading.feature.remoteform.databinding.RemoteformMergeAddressViewBinding
import kotlinx.parcelize.Parcelize

class StreetAddressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    @Parcelize
    data class State(
        val addressName: BindableText
    ) : Parcelable

    val binding = RemoteformMergeAddressViewBinding.inflate(LayoutInflater.from(context), this, true)

    var name: CharSequence?
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AddressView, 0, 0).apply {
            // getText returns null when the attribute is absent, leaving the text empty.
            name = getText(R.styleable.AddressView_name)

            // The TypedArray must be recycled after reading.
            recycle()
        }
    }
}

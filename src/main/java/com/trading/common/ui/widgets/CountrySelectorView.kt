/*
 * Provides a searchable country picker: a search field, an optional pinned current-country row, a
 * scrolling country list and an alphabet index bar beside it. Callers push everything through
 * bindState with a State snapshot and hear back through one OnCountrySelectedListener, which
 * starts as a no-op so clicks before registration are ignored. List rows are bound by a
 * data-binding adapter that gets OnCountryClickListener as an extra variable, so row clicks come
 * back here and are turned into adapter positions. The index bar reads the same adapter through
 * IndicesAdapterWrapper, so its letters always follow the submitted list.
 */
package com.trading.common.ui.widgets

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.trading.common.ui.R
import com.trading.common.ui.databinding.MergeCountryselectorviewBinding
import com.trading.core.ui.databinding.recyclerview.DataBindingListAdapter
import com.trading.core.ui.databinding.recyclerview.DataBindingViewHolder
import com.trading.core.ui.extensions.inflaterOf

class CountrySelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, R.attr.countrySelectorViewStyle) {

  /**
   * Rows are matched to their layout by the item's class, so only CountryView.State items can be
   * shown.
   */
  private val adapter = DataBindingListAdapter(
      DataBindingViewHolder.DefaultCompositeFactory(
          mapOf(CountryView.State::class.java to DataBindingViewHolder.Factory(R.layout.listitem_countryview))
      ),
      COUNTRY_DIFF_UTIL
  ).apply {
    // Rows report clicks through this object, which maps the clicked view back to its adapter
    // position.
    extraVariable = OnCountryClickListener()
  }

  private var listener: OnCountrySelectedListener = EMPTY_LISTENER

  private val binding: MergeCountryselectorviewBinding

  init {
    val inflater = context.inflaterOf
    // The layout is inflated before the styled attributes are read, because the hint and action
    // text are written into the inflated search view.
    binding = MergeCountryselectorviewBinding.inflate(inflater, this, true)

    context.obtainStyledAttributes(attrs, R.styleable.CountrySelectorView, R.attr.countrySelectorViewStyle, 0)
        .apply {
          binding.searchView.hint = getText(0)
          // The action text is only overridden when the style supplies one, so the search view
          // otherwise keeps its own default.
          if (hasValue(1)) {
            binding.searchView.actionText = getText(1)
          }
          recycle()
        }

    binding.countryView.setOnClickListener { listener.onClearSelection() }
    binding.button.setOnClickListener { listener.onDismiss() }
    binding.recyclerView.adapter = adapter
    binding.indices.setAdapter(IndicesAdapterWrapper())

    // Binding the empty state hides the current-country row and clears the list until the caller
    // supplies real data.
    bindState(emptyState)
  }

  fun setOnCancelClickListener(listener: View.OnClickListener) {
    binding.searchView.setOnActionClickListener(listener)
  }

  fun setOnCountrySelectedListener(listener: OnCountrySelectedListener) {
    this.listener = listener
  }

  /**
   * Each call applies a full State, but the button and title are only ever shown here, never
   * hidden. A later state with optionsLimit 1 or a null label leaves them as they were.
   */
  fun bindState(state: State) {
    if (state.currentCountry == null) {
      binding.countryView.visibility = View.GONE
    } else {
      // The current country is always shown with the location indicator.
      val countryState = state.currentCountry.copy(currentLocation = true)
      with(binding.countryView) {
        name = countryState.countryName.resolve(context)
        code = countryState.countryCode.resolve(context)
        setCurrentLocation(countryState.currentLocation)
        isChecked = countryState.checked
      }
      binding.countryView.visibility = View.VISIBLE
    }
    // An empty list is submitted as null.
    adapter.submitList(if (state.allCountries.isNotEmpty()) state.allCountries else null)
    binding.indices.visibility = if (state.showIndices) View.VISIBLE else View.GONE
    // -1 means no scroll, so the list keeps its current position; for example selectedPosition 12
    // brings row 12 into view.
    if (state.selectedPosition != -1) {
      binding.recyclerView.scrollToPosition(state.selectedPosition)
    }
    // The button only appears when more than one option may be picked, for example optionsLimit 3.
    if (state.optionsLimit > 1) {
      binding.button.isVisible = true
      binding.button.isEnabled = state.isButtonEnabled
    }
    state.optionsLimitLabel?.let {
      binding.title.text = it
      binding.title.isVisible = true
    }
  }

  /** Watches the search field's text (the country filter). */
  fun addTextChangedListener(watcher: TextWatcher) {
    binding.searchView.editText.addTextChangedListener(watcher)
  }

  fun setOnCancelClickListener(listener: (View) -> Unit) {
    binding.searchView.setOnActionClickListener(listener)
  }

  private inner class IndicesAdapterWrapper : IndicesView.Adapter {
    /**
     * The index bar's item count is the list adapter's count, so both always describe the same
     * rows.
     */
    override val itemCount: Int get() = adapter.itemCount

    /**
     * Each index letter is the first character of the country's resolved name, for example
     * "Germany" gives 'G'. A null item fails with the given message, and an empty name throws from
     * first().
     */
    override fun getCharAt(position: Int): Char =
        requireNotNull(adapter.getItem(position)) { "Adapter contains nullable elements." }
            .countryName
            .resolve(context)
            .first()
  }

  private inner class OnCountryClickListener : View.OnClickListener {

    override fun onClick(v: View) {
      val position = binding.recyclerView.getChildAdapterPosition(v)
      // NO_POSITION is returned for a view that has no adapter position, for example one being
      // removed, so such clicks are dropped.
      if (position != RecyclerView.NO_POSITION) {
        listener.onCountrySelected(position)
      }
    }
  }

  /**
   * selectedPosition -1 means do not scroll, and an optionsLimit of 1 or less keeps the button
   * hidden.
   */
  data class State(
      val currentCountry: CountryView.State?,
      val allCountries: List<CountryView.State>,
      val showIndices: Boolean = true,
      val selectedPosition: Int = -1,
      val optionsLimit: Int = 1,
      val optionsLimitLabel: String? = null,
      val isButtonEnabled: Boolean = false
  )

  interface OnCountrySelectedListener {
    fun onCountrySelected(position: Int)
    fun onClearSelection()
    fun onDismiss()
  }

  companion object {
    private val emptyState = State(null, emptyList())
    private val EMPTY_LISTENER = object : OnCountrySelectedListener {
      override fun onCountrySelected(position: Int) = Unit
      override fun onClearSelection() = Unit
      override fun onDismiss() = Unit
    }

    private val COUNTRY_DIFF_UTIL = object : DiffUtil.ItemCallback<CountryView.State>() {
      // Rows are treated as the same country when their names are equal, so toggling checked on a
      // row is seen as a content change rather than a remove and insert.
      override fun areItemsTheSame(old: CountryView.State, new: CountryView.State) =
          old.countryName == new.countryName

      override fun areContentsTheSame(old: CountryView.State, new: CountryView.State) = old == new

      // A constant non-null payload is returned for every changed row.
      override fun getChangePayload(old: CountryView.State, new: CountryView.State): Any = "FLAG_CHANGES"
    }
  }
}

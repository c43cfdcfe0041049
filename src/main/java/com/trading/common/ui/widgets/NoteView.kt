/*
 * Card widget showing one note text, whose initial text, appearance and colour come from the
 * NoteView styleable read against the card's default style attribute.
 */
package com.trading.common.ui.widgets

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.trading.common.ui.R
import com.trading.common.ui.databinding.MergeNoteViewBinding
import com.trading.core.ui.extensions.inflaterOf

class NoteView(context: Context) : CardView(context, null, 2130969831) {

    private val binding: MergeNoteViewBinding

    /**
     * Reads back the TextView's text, so after null is set the getter returns an empty string.
     */
    var text: String?
        get() = binding.noteText.text.toString()
        set(value) {
            binding.noteText.text = value
        }

    init {
        binding = MergeNoteViewBinding.inflate(context.inflaterOf(), this, true)

        // With no AttributeSet, only theme and default-style values apply. A resource id of 0
        // means unset and is skipped, and recycle must run after the reads.
        context.obtainStyledAttributes(null, R.styleable.NoteView, 2130969831, 0).apply {
            // Styleable indices: 2 = text, 0 = text appearance, 1 = text color
            text = getString(2)
            getResourceId(0, 0).takeIf { it > 0 }?.let {
                binding.noteText.setTextAppearance(it)
            }
            getResourceId(1, 0).takeIf { it > 0 }?.let {
                binding.noteText.setTextColor(ContextCompat.getColor(context, it))
            }
            recycle()
        }
    }
}

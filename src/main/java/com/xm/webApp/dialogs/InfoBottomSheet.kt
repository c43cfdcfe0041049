/*
 * Shows a material bottom sheet listing info messages, with an optional HTML title and an optional
 * icon. newInstance stores an InfoBottomSheetData in the arguments. onCreate reads it back, and
 * onCreateView binds it to a list, a title view and an icon view.
 */
package com.xm.webapp.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xm.webapp.R
import com.xm.webapp.ui.adapter.BottomSheetInfoAdapter

class InfoBottomSheet : BottomSheetDialogFragment() {

    private lateinit var bottomSheetData: InfoBottomSheetData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Xm_BottomSheetDialog)
        // Throws if the fragment has no arguments or lacks this key, so instances must be built
        // through newInstance.
        bottomSheetData = requireArguments().getParcelable(ARG_BOTTOM_SHEET_DATA)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_bottom_sheet_info, container, false)
        root.findViewById<RecyclerView>(R.id.info).apply {
            adapter = BottomSheetInfoAdapter(bottomSheetData.infoMessages)
        }
        root.findViewById<TextView>(R.id.title).apply {
            bottomSheetData.title?.let {
                // The title is resolved against the context and parsed as HTML, so its markup is
                // rendered; a null title leaves the layout's text unchanged.
                text = HtmlCompat.fromHtml(it.resolve(root.context), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
        root.findViewById<ImageView>(R.id.icon).apply {
            // An icon of 0 means no icon; only a non-zero resource makes the view visible and sets
            // its image.
            bottomSheetData.icon
                .takeIf { it != 0 }
                ?.let {
                    visibility = View.VISIBLE
                    setImageResource(it)
                }
        }
        return root
    }

    companion object {
        fun newInstance(
            infoBottomSheetData: InfoBottomSheetData
        ) = InfoBottomSheet().apply {
            arguments = bundleOf(
                ARG_BOTTOM_SHEET_DATA to infoBottomSheetData
            )
        }

        private const val ARG_BOTTOM_SHEET_DATA = ".ARG_BOTTOM_SHEET_DATA"
    }
}

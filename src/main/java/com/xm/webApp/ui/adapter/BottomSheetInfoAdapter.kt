/*
 * Shows a list of info messages in a bottom sheet, each parsed as HTML into a TextView with
 * tappable links. A message's type ordinal is its view type, which onCreateViewHolder maps back to
 * one of five layouts. InfoMessage writes its text and type name to a Parcel and rebuilds itself
 * in the same order.
 */
package com.xm.webapp.ui.adapter

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.trading.core.ui.databinding.BindableText
import com.xm.webapp.R
import com.xm.webapp.utils.enableLinkMovement

class BottomSheetInfoAdapter(
    val infoMessages: List<InfoMessage>
) : RecyclerView.Adapter<BottomSheetInfoAdapter.InfoViewHolder>() {

    override fun getItemCount(): Int {
        return infoMessages.size
    }

    override fun getItemViewType(position: Int): Int {
        // Encoding and decoding use the same enum, so the ordinal is consistent within a build;
        // for example, INFO_MESSAGE_WITH_POINT gives view type 2.
        return infoMessages[position].type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        return InfoViewHolder(
            LayoutInflater.from(parent.context).inflate(
                // The view type is the ordinal of the message type
                when (MessageType.values()[viewType]) {
                    MessageType.INFO_MESSAGE -> R.layout.holder_bottom_sheet_info_message
                    MessageType.INFO_MESSAGE_CENTER -> R.layout.holder_bottom_sheet_info_message_center
                    MessageType.INFO_MESSAGE_WITH_POINT -> R.layout.holder_bottom_sheet_info_point
                    MessageType.INFO_MESSAGE_WITH_POINT_COMPACT -> R.layout.holder_bottom_sheet_info_point_compact
                    MessageType.INFO_MESSAGE_WITH_BACKGROUND -> R.layout.holder_bottom_sheet_info_message_with_background
                },
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        val textView = holder.messageText
        val bindable = infoMessages[position].message
        // The text is resolved against the view's context before HTML parsing, and flag 0 is
        // HtmlCompat's legacy mode.
        val spanned = HtmlCompat.fromHtml(bindable.resolve(textView.context), 0)

        textView.text = spanned
        // The link colour and link movement let anchor tags from the HTML show and respond to
        // taps.
        textView.setLinkTextColor(ContextCompat.getColor(textView.context, R.color.txtMainColor))
        textView.enableLinkMovement()
    }

    class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Every layout chosen in onCreateViewHolder must hold a TextView with this id, or this
         * non-null property fails at creation.
         */
        val messageText: TextView = view.findViewById(R.id.info)
    }

    data class InfoMessage(
        val message: BindableText,
        val type: MessageType
    ) : Parcelable {
        /**
         * The read order must match writeToParcel, message then type name; a missing value or an
         * unknown name throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(InfoMessage::class.java.classLoader)!!,
            MessageType.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(message, flags)
            // The name is stored rather than the ordinal, so reordering the constants keeps
            // parcels readable.
            parcel.writeString(type.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InfoMessage> {
            override fun createFromParcel(parcel: Parcel): InfoMessage {
                return InfoMessage(parcel)
            }

            override fun newArray(size: Int): Array<InfoMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each new constant needs a layout branch in onCreateViewHolder, because that when must be
     * exhaustive.
     */
    enum class MessageType {
        INFO_MESSAGE,
        INFO_MESSAGE_CENTER,
        INFO_MESSAGE_WITH_POINT,
        INFO_MESSAGE_WITH_POINT_COMPACT,
        INFO_MESSAGE_WITH_BACKGROUND
    }
}

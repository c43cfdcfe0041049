package com.elvivik.socialcloud.uikit.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.databinding.AmityActivityChatHomeBindingImpl;
import com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBindingImpl;
import com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBindingImpl;
import com.elvivik.socialcloud.uikit.chat.databinding.AmityFragmentChatWithDefaultComposeBarBindingImpl;
import com.elvivik.socialcloud.uikit.chat.databinding.AmityFragmentChatWithTextComposeBarBindingImpl;
import com.elvivik.socialcloud.uikit.chat.databinding.AmityFragmentRecentChatBindingImpl;
import com.elvivik.socialcloud.uikit.chat.databinding.AmityItemUnknownMessageBindingImpl;
import com.elvivik.socialcloud.uikit.chat.databinding.AmityPopupMsgDeleteBindingImpl;
import com.elvivik.socialcloud.uikit.chat.databinding.AmityPopupMsgReportBindingImpl;
import com.elvivik.socialcloud.uikit.chat.databinding.AmityPopupTextMsgSenderBindingImpl;
import com.elvivik.socialcloud.uikit.chat.databinding.AmityViewMsgErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binder mapper of the chat UI kit: its data-binding layouts. The app's mapper lists it in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_AMITYACTIVITYCHATHOME = 1;

  private static final int LAYOUT_AMITYCHATBAR = 2;

  private static final int LAYOUT_AMITYCHATCOMPOSEBAR = 3;

  private static final int LAYOUT_AMITYFRAGMENTCHATWITHDEFAULTCOMPOSEBAR = 4;

  private static final int LAYOUT_AMITYFRAGMENTCHATWITHTEXTCOMPOSEBAR = 5;

  private static final int LAYOUT_AMITYFRAGMENTRECENTCHAT = 6;

  private static final int LAYOUT_AMITYITEMUNKNOWNMESSAGE = 7;

  private static final int LAYOUT_AMITYPOPUPMSGDELETE = 8;

  private static final int LAYOUT_AMITYPOPUPMSGREPORT = 9;

  private static final int LAYOUT_AMITYPOPUPTEXTMSGSENDER = 10;

  private static final int LAYOUT_AMITYVIEWMSGERROR = 11;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.chat.R.layout.amity_activity_chat_home, LAYOUT_AMITYACTIVITYCHATHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.chat.R.layout.amity_chat_bar, LAYOUT_AMITYCHATBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.chat.R.layout.amity_chat_compose_bar, LAYOUT_AMITYCHATCOMPOSEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.chat.R.layout.amity_fragment_chat_with_default_compose_bar, LAYOUT_AMITYFRAGMENTCHATWITHDEFAULTCOMPOSEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.chat.R.layout.amity_fragment_chat_with_text_compose_bar, LAYOUT_AMITYFRAGMENTCHATWITHTEXTCOMPOSEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.chat.R.layout.amity_fragment_recent_chat, LAYOUT_AMITYFRAGMENTRECENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.chat.R.layout.amity_item_unknown_message, LAYOUT_AMITYITEMUNKNOWNMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.chat.R.layout.amity_popup_msg_delete, LAYOUT_AMITYPOPUPMSGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.chat.R.layout.amity_popup_msg_report, LAYOUT_AMITYPOPUPMSGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.chat.R.layout.amity_popup_text_msg_sender, LAYOUT_AMITYPOPUPTEXTMSGSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.chat.R.layout.amity_view_msg_error, LAYOUT_AMITYVIEWMSGERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_AMITYACTIVITYCHATHOME: {
          if ("layout/amity_activity_chat_home_0".equals(tag)) {
            return new AmityActivityChatHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_activity_chat_home is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYCHATBAR: {
          if ("layout/amity_chat_bar_0".equals(tag)) {
            return new AmityChatBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_chat_bar is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYCHATCOMPOSEBAR: {
          if ("layout/amity_chat_compose_bar_0".equals(tag)) {
            return new AmityChatComposeBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_chat_compose_bar is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYFRAGMENTCHATWITHDEFAULTCOMPOSEBAR: {
          if ("layout/amity_fragment_chat_with_default_compose_bar_0".equals(tag)) {
            return new AmityFragmentChatWithDefaultComposeBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_chat_with_default_compose_bar is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYFRAGMENTCHATWITHTEXTCOMPOSEBAR: {
          if ("layout/amity_fragment_chat_with_text_compose_bar_0".equals(tag)) {
            return new AmityFragmentChatWithTextComposeBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_chat_with_text_compose_bar is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYFRAGMENTRECENTCHAT: {
          if ("layout/amity_fragment_recent_chat_0".equals(tag)) {
            return new AmityFragmentRecentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_fragment_recent_chat is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYITEMUNKNOWNMESSAGE: {
          if ("layout/amity_item_unknown_message_0".equals(tag)) {
            return new AmityItemUnknownMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_unknown_message is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYPOPUPMSGDELETE: {
          if ("layout/amity_popup_msg_delete_0".equals(tag)) {
            return new AmityPopupMsgDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_popup_msg_delete is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYPOPUPMSGREPORT: {
          if ("layout/amity_popup_msg_report_0".equals(tag)) {
            return new AmityPopupMsgReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_popup_msg_report is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYPOPUPTEXTMSGSENDER: {
          if ("layout/amity_popup_text_msg_sender_0".equals(tag)) {
            return new AmityPopupTextMsgSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_popup_text_msg_sender is invalid. Received: " + tag);
        }
        case LAYOUT_AMITYVIEWMSGERROR: {
          if ("layout/amity_view_msg_error_0".equals(tag)) {
            return new AmityViewMsgErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_msg_error is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(10, "avatar");
      sKeys.put(27, "clickListener");
      sKeys.put(213, "title");
      sKeys.put(227, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/amity_activity_chat_home_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_activity_chat_home);
      sKeys.put("layout/amity_chat_bar_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_chat_bar);
      sKeys.put("layout/amity_chat_compose_bar_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_chat_compose_bar);
      sKeys.put("layout/amity_fragment_chat_with_default_compose_bar_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_fragment_chat_with_default_compose_bar);
      sKeys.put("layout/amity_fragment_chat_with_text_compose_bar_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_fragment_chat_with_text_compose_bar);
      sKeys.put("layout/amity_fragment_recent_chat_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_fragment_recent_chat);
      sKeys.put("layout/amity_item_unknown_message_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_item_unknown_message);
      sKeys.put("layout/amity_popup_msg_delete_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_popup_msg_delete);
      sKeys.put("layout/amity_popup_msg_report_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_popup_msg_report);
      sKeys.put("layout/amity_popup_text_msg_sender_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_popup_text_msg_sender);
      sKeys.put("layout/amity_view_msg_error_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_view_msg_error);
    }
  }
}

/*
 * Maps this module's three data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local id through INTERNAL_LAYOUT_ID_LOOKUP, then the root
 * view's tag is checked against the layout's expected tag before the binding is built. getLayoutId
 * goes the other way, from a tag to a resource id, and convertBrIdToString names the variable ids
 * these layouts use. Layouts it does not know give null or 0, and collectDependencies adds the
 * base-adapters mapper alongside this one.
 */
package com.elvivik.socialcloud.uikit.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBindingImpl;
import com.elvivik.socialcloud.uikit.chat.databinding.AmityFragmentRecentChatBindingImpl;
import com.elvivik.socialcloud.uikit.chat.databinding.AmityItemUnknownMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binder mapper of the chat UI kit: its data-binding layouts. The app's mapper lists it in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids only need to be positive and distinct: the switch below keys on them, and 0 is what
   * the lookup returns for an unknown layout.
   */
  private static final int LAYOUT_AMITYCHATBAR = 2;

  private static final int LAYOUT_AMITYFRAGMENTRECENTCHAT = 6;

  private static final int LAYOUT_AMITYITEMUNKNOWNMESSAGE = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.chat.R.layout.amity_chat_bar, LAYOUT_AMITYCHATBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.chat.R.layout.amity_fragment_recent_chat, LAYOUT_AMITYFRAGMENTRECENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivik.socialcloud.uikit.chat.R.layout.amity_item_unknown_message, LAYOUT_AMITYITEMUNKNOWNMESSAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a layout id it lacks, so a layout of another module skips the
    // block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_AMITYCHATBAR: {
          // The tag sits on the root view of the inflated layout; a view of this layout carrying
          // any other tag throws rather than getting a binding it may not match.
          if ("layout/amity_chat_bar_0".equals(tag)) {
            return new AmityChatBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_chat_bar is invalid. Received: " + tag);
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
    // None of these layouts binds over several root views, so this path throws on an untagged
    // first view and otherwise returns null.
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
    // Reverses the tag check: for example "layout/amity_chat_bar_0" gives R.layout.amity_chat_bar,
    // and any other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id beyond the five in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the binding variables these layouts use, keyed by their BR ids (avatar 10,
   * clickListener 27, title 213, viewModel 227); _all at 0 stands for every property at once.
   */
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/amity_chat_bar_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_chat_bar);
      sKeys.put("layout/amity_fragment_recent_chat_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_fragment_recent_chat);
      sKeys.put("layout/amity_item_unknown_message_0", com.elvivik.socialcloud.uikit.chat.R.layout.amity_item_unknown_message);
    }
  }
}

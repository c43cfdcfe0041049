/*
 * Turns Android layout resource ids and root-view tags into data binding objects, and maps numeric
 * binding ids back to variable names. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP,
 * which gives a dense local number from 1 to 40. A switch on that number then checks the tag
 * string on the inflated root view and builds the matching binding class. Two layouts have a
 * separate landscape class. getLayoutId does the reverse step from tag to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All of these tables are
 * static, are filled once in static initializers and are only read by the methods here.
 */
package com.trading.common.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.databinding.BottomsheetPartActionsFooterBindingImpl;
import com.trading.common.ui.databinding.BottomsheetPartActionsFooterBindingLandImpl;
import com.trading.common.ui.databinding.BottomsheetPartHeaderBindingImpl;
import com.trading.common.ui.databinding.BottomsheetPartHeaderBindingLandImpl;
import com.trading.common.ui.databinding.BottomsheetPartNavigationFooterBindingImpl;
import com.trading.common.ui.databinding.BottomsheetTypeActionBindingImpl;
import com.trading.common.ui.databinding.BottomsheetTypeDatePickerBindingImpl;
import com.trading.common.ui.databinding.BottomsheetTypeOptionPickerBindingImpl;
import com.trading.common.ui.databinding.BottomsheetTypeTooltipBindingImpl;
import com.trading.common.ui.databinding.FragmentAutoDismissPageBindingImpl;
import com.trading.common.ui.databinding.FragmentErrorActionPageBindingImpl;
import com.trading.common.ui.databinding.FragmentSuccessActionPageBindingImpl;
import com.trading.common.ui.databinding.ListItemRichfooterBulletViewBindingImpl;
import com.trading.common.ui.databinding.ListitemCheckboxviewBindingImpl;
import com.trading.common.ui.databinding.ListitemCountryviewBindingImpl;
import com.trading.common.ui.databinding.ListitemSelectedviewBindingImpl;
import com.trading.common.ui.databinding.MergeBlockingLoaderBindingImpl;
import com.trading.common.ui.databinding.MergeButtonswitchViewBindingImpl;
import com.trading.common.ui.databinding.MergeCheckboxBindingImpl;
import com.trading.common.ui.databinding.MergeCountryselectorviewBindingImpl;
import com.trading.common.ui.databinding.MergeCountryviewBindingImpl;
import com.trading.common.ui.databinding.MergeDateRangeBindingImpl;
import com.trading.common.ui.databinding.MergeExpandedRadioGroupViewBindingImpl;
import com.trading.common.ui.databinding.MergeHeaderviewBindingImpl;
import com.trading.common.ui.databinding.MergeLoadingButtonBindingImpl;
import com.trading.common.ui.databinding.MergeMultiCheckboxBindingImpl;
import com.trading.common.ui.databinding.MergeMultiSelectBindingImpl;
import com.trading.common.ui.databinding.MergeNoteViewBindingImpl;
import com.trading.common.ui.databinding.MergePromoBannerViewBindingImpl;
import com.trading.common.ui.databinding.MergeRichFooterViewBindingImpl;
import com.trading.common.ui.databinding.MergeSearchviewBindingImpl;
import com.trading.common.ui.databinding.MergeStepviewBindingImpl;
import com.trading.common.ui.databinding.MergeTextinputlayoutPhoneBindingImpl;
import com.trading.common.ui.databinding.MergeTogglePromptBindingImpl;
import com.trading.common.ui.databinding.MergeW8benViewBindingImpl;
import com.trading.common.ui.databinding.StatefulviewBindingImpl;
import com.trading.common.ui.databinding.StatefulviewErrorBindingImpl;
import com.trading.common.ui.databinding.StatefulviewLoadingBindingImpl;
import com.trading.common.ui.databinding.ViewGreenScreenContentAnimationBindingImpl;
import com.trading.common.ui.databinding.ViewGreenScreenContentBalanceBindingImpl;
import com.trading.common.ui.databinding.ViewGreenScreenContentImageBindingImpl;
import com.trading.common.ui.databinding.ViewGreenScreenContentPositionDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides a hook of the library's DataBinderMapper. Instances hold no fields
 * of their own, so a call's result depends only on its arguments and the static tables below. Any
 * number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are private local numbers, one per layout, running from 1 to 40 with no
   * gaps. They are switch labels, so they must stay unique compile-time constants. They must also
   * stay above 0, because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown layout, and
   * getDataBinder treats 0 as "not ours".
   */
  private static final int LAYOUT_BOTTOMSHEETPARTACTIONSFOOTER = 1;

  private static final int LAYOUT_BOTTOMSHEETPARTHEADER = 2;

  private static final int LAYOUT_BOTTOMSHEETPARTNAVIGATIONFOOTER = 3;

  private static final int LAYOUT_BOTTOMSHEETTYPEACTION = 4;

  private static final int LAYOUT_BOTTOMSHEETTYPEDATEPICKER = 5;

  private static final int LAYOUT_BOTTOMSHEETTYPEOPTIONPICKER = 6;

  private static final int LAYOUT_BOTTOMSHEETTYPETOOLTIP = 7;

  /**
   * Numbers 8 to 14 cover the fragment pages and list-item layouts. Like 1 to 7, they are built
   * from one root view and appear only in the single-view getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTAUTODISMISSPAGE = 8;

  private static final int LAYOUT_FRAGMENTERRORACTIONPAGE = 9;

  private static final int LAYOUT_FRAGMENTSUCCESSACTIONPAGE = 10;

  private static final int LAYOUT_LISTITEMRICHFOOTERBULLETVIEW = 11;

  private static final int LAYOUT_LISTITEMCHECKBOXVIEW = 12;

  private static final int LAYOUT_LISTITEMCOUNTRYVIEW = 13;

  private static final int LAYOUT_LISTITEMSELECTEDVIEW = 14;

  /**
   * Numbers 15 to 33 are the merge_ layouts. These are the only layouts handled by both
   * getDataBinder overloads, because their binding classes take an array of root views.
   */
  private static final int LAYOUT_MERGEBLOCKINGLOADER = 15;

  private static final int LAYOUT_MERGEBUTTONSWITCHVIEW = 16;

  private static final int LAYOUT_MERGECHECKBOX = 17;

  private static final int LAYOUT_MERGECOUNTRYSELECTORVIEW = 18;

  private static final int LAYOUT_MERGECOUNTRYVIEW = 19;

  private static final int LAYOUT_MERGEDATERANGE = 20;

  private static final int LAYOUT_MERGEEXPANDEDRADIOGROUPVIEW = 21;

  private static final int LAYOUT_MERGEHEADERVIEW = 22;

  private static final int LAYOUT_MERGELOADINGBUTTON = 23;

  private static final int LAYOUT_MERGEMULTICHECKBOX = 24;

  private static final int LAYOUT_MERGEMULTISELECT = 25;

  private static final int LAYOUT_MERGENOTEVIEW = 26;

  private static final int LAYOUT_MERGEPROMOBANNERVIEW = 27;

  private static final int LAYOUT_MERGERICHFOOTERVIEW = 28;

  private static final int LAYOUT_MERGESEARCHVIEW = 29;

  private static final int LAYOUT_MERGESTEPVIEW = 30;

  private static final int LAYOUT_MERGETEXTINPUTLAYOUTPHONE = 31;

  private static final int LAYOUT_MERGETOGGLEPROMPT = 32;

  private static final int LAYOUT_MERGEW8BENVIEW = 33;

  /**
   * Numbers 34 to 40 are handled only by the single-view overload. Passing one of them to the
   * array overload passes the tag check and then returns null.
   */
  private static final int LAYOUT_STATEFULVIEW = 34;

  private static final int LAYOUT_STATEFULVIEWERROR = 35;

  private static final int LAYOUT_STATEFULVIEWLOADING = 36;

  private static final int LAYOUT_VIEWGREENSCREENCONTENTANIMATION = 37;

  private static final int LAYOUT_VIEWGREENSCREENCONTENTBALANCE = 38;

  private static final int LAYOUT_VIEWGREENSCREENCONTENTIMAGE = 39;

  private static final int LAYOUT_VIEWGREENSCREENCONTENTPOSITIONDETAILS = 40;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers above. The initial capacity
   * of 40 equals the number of put calls in the static block, so the array does not have to grow
   * while it is filled. A layout added to this table also needs a case in the switch, or
   * getDataBinder falls through to null for it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each line pairs one layout resource with its local number. A layout left out of this block
    // makes SparseIntArray.get return 0, and getDataBinder then returns null for that layout
    // without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_part_actions_footer, LAYOUT_BOTTOMSHEETPARTACTIONSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_part_header, LAYOUT_BOTTOMSHEETPARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_part_navigation_footer, LAYOUT_BOTTOMSHEETPARTNAVIGATIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_type_action, LAYOUT_BOTTOMSHEETTYPEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_type_date_picker, LAYOUT_BOTTOMSHEETTYPEDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_type_option_picker, LAYOUT_BOTTOMSHEETTYPEOPTIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_type_tooltip, LAYOUT_BOTTOMSHEETTYPETOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_dismiss_page, LAYOUT_FRAGMENTAUTODISMISSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_action_page, LAYOUT_FRAGMENTERRORACTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_action_page, LAYOUT_FRAGMENTSUCCESSACTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_richfooter_bullet_view, LAYOUT_LISTITEMRICHFOOTERBULLETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_checkboxview, LAYOUT_LISTITEMCHECKBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_countryview, LAYOUT_LISTITEMCOUNTRYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_selectedview, LAYOUT_LISTITEMSELECTEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_blocking_loader, LAYOUT_MERGEBLOCKINGLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_buttonswitch_view, LAYOUT_MERGEBUTTONSWITCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_checkbox, LAYOUT_MERGECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_countryselectorview, LAYOUT_MERGECOUNTRYSELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_countryview, LAYOUT_MERGECOUNTRYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_date_range, LAYOUT_MERGEDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_expanded_radio_group_view, LAYOUT_MERGEEXPANDEDRADIOGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_headerview, LAYOUT_MERGEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_loading_button, LAYOUT_MERGELOADINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_multi_checkbox, LAYOUT_MERGEMULTICHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_multi_select, LAYOUT_MERGEMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_note_view, LAYOUT_MERGENOTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_promo_banner_view, LAYOUT_MERGEPROMOBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_rich_footer_view, LAYOUT_MERGERICHFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_searchview, LAYOUT_MERGESEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_stepview, LAYOUT_MERGESTEPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_textinputlayout_phone, LAYOUT_MERGETEXTINPUTLAYOUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_toggle_prompt, LAYOUT_MERGETOGGLEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_w8ben_view, LAYOUT_MERGEW8BENVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statefulview, LAYOUT_STATEFULVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statefulview_error, LAYOUT_STATEFULVIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statefulview_loading, LAYOUT_STATEFULVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_green_screen_content_animation, LAYOUT_VIEWGREENSCREENCONTENTANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_green_screen_content_balance, LAYOUT_VIEWGREENSCREENCONTENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_green_screen_content_image, LAYOUT_VIEWGREENSCREENCONTENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_green_screen_content_position_details, LAYOUT_VIEWGREENSCREENCONTENTPOSITIONDETAILS);
  }

  /**
   * Returns a new two-element list on each call, so callers may keep or change it without
   * affecting later calls. The first entry is the library's base adapters mapper and the second is
   * the mapper of the core ui package. These are the mappers this one declares as dependencies,
   * for layouts and binding ids it does not list itself.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.trading.core.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId
   * R.layout.bottomsheet_part_header maps to local number 2. A tag of
   * "layout-land/bottomsheet_part_header_0" then yields BottomsheetPartHeaderBindingLandImpl,
   * while "layout/bottomsheet_part_header_0" yields BottomsheetPartHeaderBindingImpl. An unknown
   * layoutId returns null. A known layout whose view has no tag throws RuntimeException, and a tag
   * that matches none of the expected strings throws IllegalArgumentException that quotes the
   * received tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so this single lookup both filters out
    // foreign layouts and picks the switch case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Views of other layouts are
      // therefore never required to carry a tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 40 has a case, and every case either returns or throws. For a value
      // that was found in the table, control never reaches the final return null.
      switch(localizedLayoutId) {
        // This layout accepts two tags: one for the default layout folder and one for the
        // landscape folder. Each tag has its own binding class. The comparison is written as
        // literal.equals(tag), so a tag that is not a String simply fails to match and leads to
        // the exception rather than a ClassCastException.
        case  LAYOUT_BOTTOMSHEETPARTACTIONSFOOTER: {
          if ("layout/bottomsheet_part_actions_footer_0".equals(tag)) {
            return new BottomsheetPartActionsFooterBindingImpl(component, view);
          }
          if ("layout-land/bottomsheet_part_actions_footer_0".equals(tag)) {
            return new BottomsheetPartActionsFooterBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_part_actions_footer is invalid. Received: " + tag);
        }
        // The landscape tag is tested first here, but the two strings differ, so the order of the
        // two checks has no effect on the result.
        case  LAYOUT_BOTTOMSHEETPARTHEADER: {
          if ("layout-land/bottomsheet_part_header_0".equals(tag)) {
            return new BottomsheetPartHeaderBindingLandImpl(component, view);
          }
          if ("layout/bottomsheet_part_header_0".equals(tag)) {
            return new BottomsheetPartHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_part_header is invalid. Received: " + tag);
        }
        // From here on, each layout has exactly one accepted tag, and anything else is rejected
        // with the tag echoed in the message for diagnosis.
        case  LAYOUT_BOTTOMSHEETPARTNAVIGATIONFOOTER: {
          if ("layout/bottomsheet_part_navigation_footer_0".equals(tag)) {
            return new BottomsheetPartNavigationFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_part_navigation_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTYPEACTION: {
          if ("layout/bottomsheet_type_action_0".equals(tag)) {
            return new BottomsheetTypeActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_type_action is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTYPEDATEPICKER: {
          if ("layout/bottomsheet_type_date_picker_0".equals(tag)) {
            return new BottomsheetTypeDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_type_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTYPEOPTIONPICKER: {
          if ("layout/bottomsheet_type_option_picker_0".equals(tag)) {
            return new BottomsheetTypeOptionPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_type_option_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTYPETOOLTIP: {
          if ("layout/bottomsheet_type_tooltip_0".equals(tag)) {
            return new BottomsheetTypeTooltipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_type_tooltip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTODISMISSPAGE: {
          if ("layout/fragment_auto_dismiss_page_0".equals(tag)) {
            return new FragmentAutoDismissPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_dismiss_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERRORACTIONPAGE: {
          if ("layout/fragment_error_action_page_0".equals(tag)) {
            return new FragmentErrorActionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_action_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSACTIONPAGE: {
          if ("layout/fragment_success_action_page_0".equals(tag)) {
            return new FragmentSuccessActionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_action_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRICHFOOTERBULLETVIEW: {
          if ("layout/list_item_richfooter_bullet_view_0".equals(tag)) {
            return new ListItemRichfooterBulletViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_richfooter_bullet_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHECKBOXVIEW: {
          if ("layout/listitem_checkboxview_0".equals(tag)) {
            return new ListitemCheckboxviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_checkboxview is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOUNTRYVIEW: {
          if ("layout/listitem_countryview_0".equals(tag)) {
            return new ListitemCountryviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_countryview is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTEDVIEW: {
          if ("layout/listitem_selectedview_0".equals(tag)) {
            return new ListitemSelectedviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_selectedview is invalid. Received: " + tag);
        }
        // Merge layouts have binding constructors that take View[]. The single view is therefore
        // wrapped in a one-element array. This is the same as calling the array overload with just
        // that view.
        case  LAYOUT_MERGEBLOCKINGLOADER: {
          if ("layout/merge_blocking_loader_0".equals(tag)) {
            return new MergeBlockingLoaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_blocking_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEBUTTONSWITCHVIEW: {
          if ("layout/merge_buttonswitch_view_0".equals(tag)) {
            return new MergeButtonswitchViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_buttonswitch_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGECHECKBOX: {
          if ("layout/merge_checkbox_0".equals(tag)) {
            return new MergeCheckboxBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGECOUNTRYSELECTORVIEW: {
          if ("layout/merge_countryselectorview_0".equals(tag)) {
            return new MergeCountryselectorviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_countryselectorview is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGECOUNTRYVIEW: {
          if ("layout/merge_countryview_0".equals(tag)) {
            return new MergeCountryviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_countryview is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEDATERANGE: {
          if ("layout/merge_date_range_0".equals(tag)) {
            return new MergeDateRangeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_date_range is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEEXPANDEDRADIOGROUPVIEW: {
          if ("layout/merge_expanded_radio_group_view_0".equals(tag)) {
            return new MergeExpandedRadioGroupViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_expanded_radio_group_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEHEADERVIEW: {
          if ("layout/merge_headerview_0".equals(tag)) {
            return new MergeHeaderviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_headerview is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGELOADINGBUTTON: {
          if ("layout/merge_loading_button_0".equals(tag)) {
            return new MergeLoadingButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_loading_button is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEMULTICHECKBOX: {
          if ("layout/merge_multi_checkbox_0".equals(tag)) {
            return new MergeMultiCheckboxBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_multi_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEMULTISELECT: {
          if ("layout/merge_multi_select_0".equals(tag)) {
            return new MergeMultiSelectBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGENOTEVIEW: {
          if ("layout/merge_note_view_0".equals(tag)) {
            return new MergeNoteViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_note_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEPROMOBANNERVIEW: {
          if ("layout/merge_promo_banner_view_0".equals(tag)) {
            return new MergePromoBannerViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_promo_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGERICHFOOTERVIEW: {
          if ("layout/merge_rich_footer_view_0".equals(tag)) {
            return new MergeRichFooterViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_rich_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGESEARCHVIEW: {
          if ("layout/merge_searchview_0".equals(tag)) {
            return new MergeSearchviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_searchview is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGESTEPVIEW: {
          if ("layout/merge_stepview_0".equals(tag)) {
            return new MergeStepviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_stepview is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGETEXTINPUTLAYOUTPHONE: {
          if ("layout/merge_textinputlayout_phone_0".equals(tag)) {
            return new MergeTextinputlayoutPhoneBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_textinputlayout_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGETOGGLEPROMPT: {
          if ("layout/merge_toggle_prompt_0".equals(tag)) {
            return new MergeTogglePromptBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_toggle_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEW8BENVIEW: {
          if ("layout/merge_w8ben_view_0".equals(tag)) {
            return new MergeW8benViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_w8ben_view is invalid. Received: " + tag);
        }
        // The stateful and later layouts return to constructors that take a single View. This
        // matches the first fourteen cases.
        case  LAYOUT_STATEFULVIEW: {
          if ("layout/statefulview_0".equals(tag)) {
            return new StatefulviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statefulview is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEFULVIEWERROR: {
          if ("layout/statefulview_error_0".equals(tag)) {
            return new StatefulviewErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statefulview_error is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEFULVIEWLOADING: {
          if ("layout/statefulview_loading_0".equals(tag)) {
            return new StatefulviewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statefulview_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGREENSCREENCONTENTANIMATION: {
          if ("layout/view_green_screen_content_animation_0".equals(tag)) {
            return new ViewGreenScreenContentAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_green_screen_content_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGREENSCREENCONTENTBALANCE: {
          if ("layout/view_green_screen_content_balance_0".equals(tag)) {
            return new ViewGreenScreenContentBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_green_screen_content_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGREENSCREENCONTENTIMAGE: {
          if ("layout/view_green_screen_content_image_0".equals(tag)) {
            return new ViewGreenScreenContentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_green_screen_content_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGREENSCREENCONTENTPOSITIONDETAILS: {
          if ("layout/view_green_screen_content_position_details_0".equals(tag)) {
            return new ViewGreenScreenContentPositionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_green_screen_content_position_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP. The null result means this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id. A null tag or an
   * unlisted tag gives 0. The mapping is many-to-one: both
   * "layout/bottomsheet_part_actions_footer_0" and "layout-land/bottomsheet_part_actions_footer_0"
   * give R.layout.bottomsheet_part_actions_footer. The resource id alone therefore cannot tell
   * which variant a view came from.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Checked before the map lookup so that a missing tag returns 0 directly.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unlisted tag. The ternary below tests for that before the
    // unboxing to int, because unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding for a layout whose inflation produced several top-level views, such as a
   * merge layout. Only views[0] is inspected for the tag, and the whole array is passed on
   * unchanged to the binding constructor. An empty array returns null before any lookup, so
   * views[0] is never read out of range.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // The same table as in the single-view overload, so a layout id from another module again
    // gives 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch. A non-merge layout from this table, for example
      // R.layout.statefulview, still throws here if views[0] has no tag, even though no case below
      // would handle it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the 19 merge numbers, 15 to 33, have cases here. Any other positive number leaves the
      // switch and reaches return null. Each case that is present either returns or throws.
      switch(localizedLayoutId) {
        // For merge_blocking_loader, views is handed on as the complete set of roots. The
        // single-view overload wraps one view into an array and calls this same constructor.
        case  LAYOUT_MERGEBLOCKINGLOADER: {
          if ("layout/merge_blocking_loader_0".equals(tag)) {
            return new MergeBlockingLoaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_blocking_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEBUTTONSWITCHVIEW: {
          if ("layout/merge_buttonswitch_view_0".equals(tag)) {
            return new MergeButtonswitchViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_buttonswitch_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGECHECKBOX: {
          if ("layout/merge_checkbox_0".equals(tag)) {
            return new MergeCheckboxBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGECOUNTRYSELECTORVIEW: {
          if ("layout/merge_countryselectorview_0".equals(tag)) {
            return new MergeCountryselectorviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_countryselectorview is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGECOUNTRYVIEW: {
          if ("layout/merge_countryview_0".equals(tag)) {
            return new MergeCountryviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_countryview is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEDATERANGE: {
          if ("layout/merge_date_range_0".equals(tag)) {
            return new MergeDateRangeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_date_range is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEEXPANDEDRADIOGROUPVIEW: {
          if ("layout/merge_expanded_radio_group_view_0".equals(tag)) {
            return new MergeExpandedRadioGroupViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_expanded_radio_group_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEHEADERVIEW: {
          if ("layout/merge_headerview_0".equals(tag)) {
            return new MergeHeaderviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_headerview is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGELOADINGBUTTON: {
          if ("layout/merge_loading_button_0".equals(tag)) {
            return new MergeLoadingButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_loading_button is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEMULTICHECKBOX: {
          if ("layout/merge_multi_checkbox_0".equals(tag)) {
            return new MergeMultiCheckboxBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_multi_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEMULTISELECT: {
          if ("layout/merge_multi_select_0".equals(tag)) {
            return new MergeMultiSelectBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGENOTEVIEW: {
          if ("layout/merge_note_view_0".equals(tag)) {
            return new MergeNoteViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_note_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEPROMOBANNERVIEW: {
          if ("layout/merge_promo_banner_view_0".equals(tag)) {
            return new MergePromoBannerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_promo_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGERICHFOOTERVIEW: {
          if ("layout/merge_rich_footer_view_0".equals(tag)) {
            return new MergeRichFooterViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_rich_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGESEARCHVIEW: {
          if ("layout/merge_searchview_0".equals(tag)) {
            return new MergeSearchviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_searchview is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGESTEPVIEW: {
          if ("layout/merge_stepview_0".equals(tag)) {
            return new MergeStepviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_stepview is invalid. Received: " + tag);
        }
        // For the phone text-input merge layout, the tag is again taken from the first root view
        // only. Later views in the array are not checked.
        case  LAYOUT_MERGETEXTINPUTLAYOUTPHONE: {
          if ("layout/merge_textinputlayout_phone_0".equals(tag)) {
            return new MergeTextinputlayoutPhoneBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_textinputlayout_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGETOGGLEPROMPT: {
          if ("layout/merge_toggle_prompt_0".equals(tag)) {
            return new MergeTogglePromptBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_toggle_prompt is invalid. Received: " + tag);
        }
        // The last merge case. Adding another merge layout means a case here, a case in the
        // single-view switch, an entry in INTERNAL_LAYOUT_ID_LOOKUP and an entry in
        // InnerLayoutIdLookup.
        case  LAYOUT_MERGEW8BENVIEW: {
          if ("layout/merge_w8ben_view_0".equals(tag)) {
            return new MergeW8benViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_w8ben_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unlisted layout id, and also for a listed layout that has no merge case
    // above.
    return null;
  }

  /**
   * Returns the variable name stored for a numeric binding id. For example, 4 gives "presenter"
   * and 7 gives "viewModel". SparseArray.get returns null for any id outside 0 to 7, and that null
   * is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds eight id-to-name pairs with keys 0 to 7. convertBrIdToString is its only reader here.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 8 equals the number of entries put in the static block, so filling the array
     * never makes it grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is stored under the name "_all". The remaining ids run 1 to 7 in the alphabetical
      // order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "bindingModel");
      sKeys.put(2, "footerBindingModel");
      sKeys.put(3, "headerBindingModel");
      sKeys.put(4, "presenter");
      sKeys.put(5, "subtitle");
      sKeys.put(6, "title");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Holds the 42 tag strings matched in getDataBinder, each mapped to its R.layout id for
   * getLayoutId. There are 40 layouts plus one landscape tag each for
   * bottomsheet_part_actions_footer and bottomsheet_part_header. Each key must be the exact string
   * compared in the switch cases, or the two directions of lookup disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 42 matches the entry count. The map is filled once in the static
     * block and only read afterwards by getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // These two lines map both the default and the landscape tag to the same layout id.
      // getDataBinder tells them apart by the tag, not by this table.
      sKeys.put("layout/bottomsheet_part_actions_footer_0", com.trading.common.ui.R.layout.bottomsheet_part_actions_footer);
      sKeys.put("layout-land/bottomsheet_part_actions_footer_0", com.trading.common.ui.R.layout.bottomsheet_part_actions_footer);
      // Both header tags also share one resource id. The order of these put calls does not matter
      // because the keys are distinct.
      sKeys.put("layout-land/bottomsheet_part_header_0", com.trading.common.ui.R.layout.bottomsheet_part_header);
      sKeys.put("layout/bottomsheet_part_header_0", com.trading.common.ui.R.layout.bottomsheet_part_header);
      sKeys.put("layout/bottomsheet_part_navigation_footer_0", com.trading.common.ui.R.layout.bottomsheet_part_navigation_footer);
      sKeys.put("layout/bottomsheet_type_action_0", com.trading.common.ui.R.layout.bottomsheet_type_action);
      sKeys.put("layout/bottomsheet_type_date_picker_0", com.trading.common.ui.R.layout.bottomsheet_type_date_picker);
      sKeys.put("layout/bottomsheet_type_option_picker_0", com.trading.common.ui.R.layout.bottomsheet_type_option_picker);
      sKeys.put("layout/bottomsheet_type_tooltip_0", com.trading.common.ui.R.layout.bottomsheet_type_tooltip);
      sKeys.put("layout/fragment_auto_dismiss_page_0", com.trading.common.ui.R.layout.fragment_auto_dismiss_page);
      sKeys.put("layout/fragment_error_action_page_0", com.trading.common.ui.R.layout.fragment_error_action_page);
      sKeys.put("layout/fragment_success_action_page_0", com.trading.common.ui.R.layout.fragment_success_action_page);
      sKeys.put("layout/list_item_richfooter_bullet_view_0", com.trading.common.ui.R.layout.list_item_richfooter_bullet_view);
      sKeys.put("layout/listitem_checkboxview_0", com.trading.common.ui.R.layout.listitem_checkboxview);
      sKeys.put("layout/listitem_countryview_0", com.trading.common.ui.R.layout.listitem_countryview);
      sKeys.put("layout/listitem_selectedview_0", com.trading.common.ui.R.layout.listitem_selectedview);
      // The merge layouts start here. Their tags are looked up the same way as the others, and
      // which getDataBinder overload builds them depends on whether the caller has one root view
      // or an array.
      sKeys.put("layout/merge_blocking_loader_0", com.trading.common.ui.R.layout.merge_blocking_loader);
      sKeys.put("layout/merge_buttonswitch_view_0", com.trading.common.ui.R.layout.merge_buttonswitch_view);
      sKeys.put("layout/merge_checkbox_0", com.trading.common.ui.R.layout.merge_checkbox);
      sKeys.put("layout/merge_countryselectorview_0", com.trading.common.ui.R.layout.merge_countryselectorview);
      sKeys.put("layout/merge_countryview_0", com.trading.common.ui.R.layout.merge_countryview);
      sKeys.put("layout/merge_date_range_0", com.trading.common.ui.R.layout.merge_date_range);
      sKeys.put("layout/merge_expanded_radio_group_view_0", com.trading.common.ui.R.layout.merge_expanded_radio_group_view);
      sKeys.put("layout/merge_headerview_0", com.trading.common.ui.R.layout.merge_headerview);
      sKeys.put("layout/merge_loading_button_0", com.trading.common.ui.R.layout.merge_loading_button);
      sKeys.put("layout/merge_multi_checkbox_0", com.trading.common.ui.R.layout.merge_multi_checkbox);
      sKeys.put("layout/merge_multi_select_0", com.trading.common.ui.R.layout.merge_multi_select);
      sKeys.put("layout/merge_note_view_0", com.trading.common.ui.R.layout.merge_note_view);
      sKeys.put("layout/merge_promo_banner_view_0", com.trading.common.ui.R.layout.merge_promo_banner_view);
      sKeys.put("layout/merge_rich_footer_view_0", com.trading.common.ui.R.layout.merge_rich_footer_view);
      sKeys.put("layout/merge_searchview_0", com.trading.common.ui.R.layout.merge_searchview);
      sKeys.put("layout/merge_stepview_0", com.trading.common.ui.R.layout.merge_stepview);
      sKeys.put("layout/merge_textinputlayout_phone_0", com.trading.common.ui.R.layout.merge_textinputlayout_phone);
      sKeys.put("layout/merge_toggle_prompt_0", com.trading.common.ui.R.layout.merge_toggle_prompt);
      sKeys.put("layout/merge_w8ben_view_0", com.trading.common.ui.R.layout.merge_w8ben_view);
      // The stateful layouts and the four remaining entries that follow are non-merge layouts.
      // Their tags resolve here, but bindings for them come only from the single-view
      // getDataBinder.
      sKeys.put("layout/statefulview_0", com.trading.common.ui.R.layout.statefulview);
      sKeys.put("layout/statefulview_error_0", com.trading.common.ui.R.layout.statefulview_error);
      sKeys.put("layout/statefulview_loading_0", com.trading.common.ui.R.layout.statefulview_loading);
      sKeys.put("layout/view_green_screen_content_animation_0", com.trading.common.ui.R.layout.view_green_screen_content_animation);
      sKeys.put("layout/view_green_screen_content_balance_0", com.trading.common.ui.R.layout.view_green_screen_content_balance);
      sKeys.put("layout/view_green_screen_content_image_0", com.trading.common.ui.R.layout.view_green_screen_content_image);
      // The final entry. The table ends with exactly one key per accepted tag string, so
      // getLayoutId returns 0 for any tag that getDataBinder would reject.
      sKeys.put("layout/view_green_screen_content_position_details_0", com.trading.common.ui.R.layout.view_green_screen_content_position_details);
    }
  }
}

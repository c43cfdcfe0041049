package com.xm.feature.community.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * This home screen binding includes a header binding, which fills the single observable slot
 * passed up.
 */
public abstract class FragmentCommunityHomeBinding extends ViewDataBinding {

  public final ComposeView composeView;

  public final CommunityHomeHeaderBinding headerBinding;

  public final ProgressBar progressBar;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public FragmentCommunityHomeBinding(Object _bindingComponent, View _root,
      ComposeView composeView, CommunityHomeHeaderBinding headerBinding,
      ProgressBar progressBar, TabLayout tabLayout, ViewPager2 viewPager) {
    // Slot 0 is the header binding; onFieldChange handles only that id.
    super(_bindingComponent, _root, 1);
    this.composeView = composeView;
    this.headerBinding = headerBinding;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

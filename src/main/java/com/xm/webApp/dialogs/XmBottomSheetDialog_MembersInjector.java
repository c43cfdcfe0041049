/*
 * Dagger member injector for XmBottomSheetDialog: it holds an ActivityRouter provider and, on each
 * injectMembers call, fetches a router from it and writes it into the dialog's public
 * activityRouter field.
 */
package com.xm.webapp.dialogs;

import com.xm.webapp.managers.ActivityRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class XmBottomSheetDialog_MembersInjector implements MembersInjector<XmBottomSheetDialog> {
  private final Provider<ActivityRouter> activityRouterProvider;

  public XmBottomSheetDialog_MembersInjector(Provider<ActivityRouter> activityRouterProvider) {
    this.activityRouterProvider = activityRouterProvider;
  }

  public static MembersInjector<XmBottomSheetDialog> create(
      Provider<ActivityRouter> activityRouterProvider) {
    return new XmBottomSheetDialog_MembersInjector(activityRouterProvider);
  }

  @Override
  public void injectMembers(XmBottomSheetDialog instance) {
    injectActivityRouter(instance, activityRouterProvider.get());
  }

  /**
   * Static so component code can set the field without an injector instance; the annotation names
   * the field it fills.
   */
  @InjectedFieldSignature("com.xm.webapp.dialogs.XmBottomSheetDialog.activityRouter")
  public static void injectActivityRouter(XmBottomSheetDialog instance,
      ActivityRouter activityRouter) {
    instance.activityRouter = activityRouter;
  }
}

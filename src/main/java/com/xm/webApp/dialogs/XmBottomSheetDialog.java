/*
 * Material bottom sheet dialog fragment holding an ActivityRouter that Dagger fills by field
 * injection.
 */
package com.xm.webapp.dialogs;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.xm.webapp.managers.ActivityRouter;

import javax.inject.Inject;

public class XmBottomSheetDialog extends BottomSheetDialogFragment {
    @Inject
    public ActivityRouter activityRouter;
}

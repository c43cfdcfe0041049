/*
 * Binds a Footer.ActionsFooter model onto the footer views of this layout variant.
 * setActionsFooter stores the model, sets dirty flag 0x1 and requests a rebind, while
 * invalidateAll sets flag 0x2. executeBindings later takes and clears the flags under the object
 * lock. If either flag was set, it copies every text and visibility from the model onto the views.
 * The footer message is split by runtime type: a Text message feeds the message view, a CheckBox
 * message feeds the check box, and any other value leaves both texts null.
 */
package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.bottomsheets.BottomSheetViewState;
import com.trading.common.ui.bottomsheets.Footer;
import com.trading.common.ui.buttons.LinkButton;
import com.trading.common.ui.buttons.LoadingButton;
import com.trading.common.ui.buttons.LoadingButtonKt;
import com.trading.common.ui.widgets.TextView;
import com.trading.core.ui.databinding.BindableText;
import com.trading.core.ui.databinding.BindableTextKt;
import com.xm.webapp.BR;

public class BottomsheetPartActionsFooterBindingImpl extends BottomsheetPartActionsFooterBinding {

    /**
     * Shows the footer message in this layout, because the inherited messageView field is handed
     * to the superclass as null.
     */
    public final TextView mboundView5;

    public BottomsheetPartActionsFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private BottomsheetPartActionsFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots from mapBindings: 0 is the root LinearLayout and 1 to 3 are the primary, secondary
        // and tertiary buttons. Slot 4 is the link button, 5 the message text and 6 the check box.
        super(bindingComponent, root
            , (LinkButton) bindings[4]
            , (LoadingButton) bindings[1]
            , (LoadingButton) bindings[2]
            , (LoadingButton) bindings[3]
            , (CheckBox) bindings[6]
            , null
        );
        // mapBindings located these views by their tags, so each tag is cleared once the view is
        // held in a field.
        this.linkButton.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.checkBox.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // The field initializer sets every dirty bit, and invalidateAll replaces that with 0x2
        // alone. That bit still satisfies the 0x3 mask, so the first pass binds whatever model is
        // set, or null texts if none is.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.bindingModel is accepted. Any other id returns false and changes nothing.
        if (BR.bindingModel == variableId) {
            setActionsFooter((Footer.ActionsFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActionsFooter(Footer.ActionsFooter ActionsFooter) {
        this.mActionsFooter = ActionsFooter;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. Both bits are cleared together by the
            // next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingModel);
        // Schedules an executeBindings pass. Because flags accumulate by OR, several setter calls
        // made before it runs share one pass.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside one lock. A setter that runs during this pass
            // therefore leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses a single model even if setActionsFooter
        // swaps it meanwhile.
        Footer.ActionsFooter actionsFooter = mActionsFooter;
        // Every local starts at null or 0, and with a null footer they stay that way. Each view
        // then gets null text and visibility 0, which is View.VISIBLE.
        boolean androidXCommonUiBottomSheetsBottomSheetViewStateFooterMessageStateCheckBoxMActionsFooterFooterMessageInstanceOfCheckBox = false;
        BottomSheetViewState.FooterMessageState actionsFooterFooterMessage = null;
        BindableText actionsFooterThirdButton = null;
        boolean androidXCommonUiBottomSheetsBottomSheetViewStateFooterMessageStateTextMActionsFooterFooterMessageInstanceOfText = false;
        BindableText actionsFooterPrimaryButton = null;
        int buttonVisibilityLink = 0;
        BindableText actionsFooterLinkButton = null;
        int buttonVisibilityThird = 0;
        int buttonVisibilityPrimary = 0;
        int buttonVisibilitySecondary = 0;
        int messageAreaVisibility = 0;
        int checkBoxVisibility = 0;
        BindableText actionsFooterSecondaryButton = null;
        BindableText actionsFooterFooterMessageText = null;
        BindableText actionsFooterFooterMessageCheckBoxText = null;

        // Mask 0x3 joins the model bit and the invalidate bit. dirtyFlags does not change between
        // this test and the next, so both blocks run or neither does.
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a Text footer message gives the message view its text and the check box
                // null, and a CheckBox message gives the reverse. A null message matches neither
                // instanceof and leaves both null.
                if (actionsFooter != null) {
                    // read actionsFooter.thirdButton
                    actionsFooterThirdButton = actionsFooter.getThirdButton();
                    // read actionsFooter.footerMessage
                    actionsFooterFooterMessage = actionsFooter.getFooterMessage();
                    // read actionsFooter.footerMessage instanceof Text
                    androidXCommonUiBottomSheetsBottomSheetViewStateFooterMessageStateTextMActionsFooterFooterMessageInstanceOfText = (actionsFooterFooterMessage) instanceof BottomSheetViewState.FooterMessageState.Text;
                    // read actionsFooter.footerMessage instanceof Text ? ((Text) actionsFooter.footerMessage).text : null
                    actionsFooterFooterMessageText = (androidXCommonUiBottomSheetsBottomSheetViewStateFooterMessageStateTextMActionsFooterFooterMessageInstanceOfText) ? (((BottomSheetViewState.FooterMessageState.Text) (actionsFooterFooterMessage)).getText()) : (null);
                    // read actionsFooter.primaryButton
                    actionsFooterPrimaryButton = actionsFooter.getPrimaryButton();
                    // read actionsFooter.linkVisibility
                    buttonVisibilityLink = actionsFooter.getLinkVisibility();
                    // read actionsFooter.linkButton
                    actionsFooterLinkButton = actionsFooter.getLinkButton();
                    // read actionsFooter.thirdVisibility
                    buttonVisibilityThird = actionsFooter.getThirdVisibility();
                    // read actionsFooter.primaryVisibility
                    buttonVisibilityPrimary = actionsFooter.getPrimaryVisibility();
                    // read actionsFooter.footerMessage instanceof CheckBox
                    androidXCommonUiBottomSheetsBottomSheetViewStateFooterMessageStateCheckBoxMActionsFooterFooterMessageInstanceOfCheckBox = (actionsFooterFooterMessage) instanceof BottomSheetViewState.FooterMessageState.CheckBox;
                    // read actionsFooter.footerMessage instanceof CheckBox ? ((CheckBox) actionsFooter.footerMessage).text : null
                    actionsFooterFooterMessageCheckBoxText = (androidXCommonUiBottomSheetsBottomSheetViewStateFooterMessageStateCheckBoxMActionsFooterFooterMessageInstanceOfCheckBox) ? (((BottomSheetViewState.FooterMessageState.CheckBox) (actionsFooterFooterMessage)).getText()) : (null);
                    // read actionsFooter.checkBoxVisibility
                    checkBoxVisibility = actionsFooter.getCheckBoxVisibility();
                    // read actionsFooter.secondaryButton
                    actionsFooterSecondaryButton = actionsFooter.getSecondaryButton();
                    // read actionsFooter.messageTextVisibility
                    messageAreaVisibility = actionsFooter.getMessageTextVisibility();
                    // read actionsFooter.secondaryVisibility
                    buttonVisibilitySecondary = actionsFooter.getSecondaryVisibility();
                }
        }
        // Visibilities come straight from the model's own getters, not from whether a text exists.
        // A view can therefore be visible with null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // The link button, check box and message view go through BindableTextKt.bindText,
            // while the three loading buttons use LoadingButtonKt.bindText.
            BindableTextKt.bindText(this.linkButton, actionsFooterLinkButton);
            this.linkButton.setVisibility(buttonVisibilityLink);
            LoadingButtonKt.bindText(this.primaryButton, actionsFooterPrimaryButton);
            this.primaryButton.setVisibility(buttonVisibilityPrimary);
            LoadingButtonKt.bindText(this.secondaryButton, actionsFooterSecondaryButton);
            this.secondaryButton.setVisibility(buttonVisibilitySecondary);
            LoadingButtonKt.bindText(this.tertiaryButton, actionsFooterThirdButton);
            this.tertiaryButton.setVisibility(buttonVisibilityThird);
            BindableTextKt.bindText(this.checkBox, actionsFooterFooterMessageCheckBoxText);
            this.checkBox.setVisibility(checkBoxVisibility);
            BindableTextKt.bindText(this.mboundView5, actionsFooterFooterMessageText);
            this.mboundView5.setVisibility(messageAreaVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionsFooter
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects a chat screen layout to a message-list view model through Android Data Binding. The
 * layout holds a toolbar, a sticky date view and a compose bar as included bindings, plus a
 * message list, a text field and add, send and voice buttons. Changes to the view model's
 * observable fields set bits in mDirtyFlags through onFieldChange. executeBindings takes and
 * clears those bits under the lock, re-reads only the fields whose bits are set, pushes the values
 * onto views and then runs the three included bindings. Clicks and list scroll events go to view
 * model methods, and text typed in the field is written back into the view model's text.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elvivik.socialcloud.uikit.chat.BR;
import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.common.components.AmityChatComposeBarClickListener;

public class AmityFragmentChatWithTextComposeBarBindingImpl extends AmityFragmentChatWithTextComposeBarBinding implements com.elvivik.socialcloud.uikit.chat.generated.callback.OnScrollStateChanged.Listener, com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener.Listener {

    /**
     * Seventeen binding slots in all. The view in slot 1 (layoutParent) hosts the three included
     * layouts, which land in slots 9, 10 and 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, so they only get slots 12 to 16 and are never
     * updated here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            1, new String[] {"amity_chat_bar", "amity_view_date", "amity_chat_compose_bar"}, new int[] {9, 10, 11}, new int[] {R.layout.amity_chat_bar, R.layout.amity_view_date, R.layout.amity_chat_compose_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rightBarrier, 12);
        sViewsWithIds.put(R.id.loading_view, 13);
        sViewsWithIds.put(R.id.base_feed_progress_bar, 14);
        sViewsWithIds.put(R.id.connection_view, 15);
        sViewsWithIds.put(R.id.connection_texview, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The sticky date include in slot 10; it is held privately because it has no public field in
     * the parent binding.
     */
    @Nullable
    private final com.elvivik.socialcloud.uikit.chat.databinding.AmityViewDateBinding mboundView1;
    // listeners
    @Nullable
    private final com.elvivik.socialcloud.uikit.common.components.OnScrollStateChanged mCallback2;
    /**
     * Each click callback carries a source id that comes back as sourceId in
     * _internalCallbackOnClick: 3 sends the message and 2 toggles the compose bar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree and fills a 17-element array indexed by the slot numbers
     * declared in the static block.
     */
    public AmityFragmentChatWithTextComposeBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AmityFragmentChatWithTextComposeBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local field ids, 0 through 9, matching the cases in
        // onFieldChange and the low ten dirty bits.
        super(bindingComponent, root, 10
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBinding) bindings[9]
            , (com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBinding) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.btnAdd.setTag(null);
        // Registering the includes as contained bindings lets this binding drive their lifecycle
        // and rebinding through the pass that runs them at the end of executeBindings.
        setContainedBinding(this.chatToolBar);
        setContainedBinding(this.composeBar);
        this.etMessage.setTag(null);
        this.ivSend.setTag(null);
        this.ivVoiceMsg.setTag(null);
        this.layoutParent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elvivik.socialcloud.uikit.chat.databinding.AmityViewDateBinding) bindings[10];
        setContainedBinding(this.mboundView1);
        this.recordBackground.setTag(null);
        this.rvChatList.setTag(null);
        this.tvRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnScrollStateChanged(this, 1);
        mCallback4 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and writes
        // every value.
        invalidateAll();
    }

    /**
     * Sets only flag 11 (0x800), but every per-field mask in executeBindings contains 0x800, so
     * all values are re-read. The same bit also gates the one-time listener and styling setup.
     * Assigning instead of OR-ing loses nothing, because 0x800 already covers every other block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        chatToolBar.invalidateAll();
        mboundView1.invalidateAll();
        composeBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the three includes still has dirty bits, so callers
     * can tell whether a pass is still needed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatToolBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (composeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
     * has no such variable. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 10 (0x400), which is part of every per-field mask, so the next pass re-reads all
     * fields from the new view model and moves the listener registrations to its observables. It
     * does not set 0x800, so click and scroll listeners are not re-attached.
     */
    @Override
    public void setViewModel(@Nullable com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed down to the includes so that they follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chatToolBar.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        composeBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration or to the includes, and case n marks bit
     * 1<<n. Returning true tells the caller that a rebind must be scheduled; unknown ids return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatToolBar((com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDateFillColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsScrollable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelStickyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowComposeBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsVoiceMsgUi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeComposeBar((com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark the include dirty; a notification about any
     * single property is ignored.
     */
    private boolean onChangeChatToolBar(com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBinding ChatToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set reports a whole-object change, so every set on title marks bit 0x2.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateFillColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDateFillColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean also reports set as a whole-object change, which is the only case matched
     * here.
     */
    private boolean onChangeViewModelIsScrollable(androidx.databinding.ObservableBoolean ViewModelIsScrollable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickyDate(androidx.databinding.ObservableField<java.lang.String> ViewModelStickyDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowComposeBar(androidx.databinding.ObservableBoolean ViewModelShowComposeBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVoiceMsgUi(androidx.databinding.ObservableBoolean ViewModelIsVoiceMsgUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComposeBar(com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBinding ComposeBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during this pass
     * sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDateFillColorGet = null;
        int safeUnboxViewModelDateFillColorGet = 0;
        int viewModelIsScrollableVALUEVisibleGone = 0;
        boolean notViewModelIsVoiceMsgUiVALUE = false;
        com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;
        boolean viewModelIsScrollableVALUE = false;
        Drawable viewModelIsVoiceMsgUiVALUEAndroidXAppcompatContentResResAppCompatResourcesGetDrawableIvVoiceMsgGetContextAmityIcKeyboardAndroidXAppcompatContentResResAppCompatResourcesGetDrawableIvVoiceMsgGetContextAmityIcVoiceMessage = null;
        Drawable viewModelShowComposeBarVALUEAndroidXAppcompatContentResResAppCompatResourcesGetDrawableBtnAddGetContextComAmitySocialcloudUikitCommonRDrawableAmityIcCrossAndroidXAppcompatContentResResAppCompatResourcesGetDrawableBtnAddGetContextComAmitySocialcloudUikitChatRDrawableAmityIcChatAddJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStickyDate = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDateFillColor = null;
        AmityChatComposeBarClickListener viewModelComposeBarClickListener = null;
        java.lang.String viewModelStickyDateGet = null;
        int viewModelShowComposeBarVALUEVisibleGone = 0;
        java.lang.String viewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelShowComposeBar = null;
        androidx.databinding.ObservableBoolean viewModelIsScrollable = null;
        java.lang.String viewModelTextGet = null;
        boolean viewModelIsVoiceMsgUiVALUE = false;
        java.lang.String viewModelTextGetTrim = null;
        boolean viewModelTextGetEmptyViewModelTextGetTrim = false;
        boolean notViewModelTextGetEmptyViewModelTextGetTrim = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableBoolean viewModelIsVoiceMsgUi = null;
        int viewModelIsVoiceMsgUiVALUEVisibleGone = 0;
        boolean viewModelShowComposeBarVALUE = false;

        // 0xdfe covers bits 1 to 8, 10 and 11. Changes that only dirty the toolbar or compose bar
        // includes (bits 0 and 9) skip all view model reads and just reach the include passes at
        // the end.
        if ((dirtyFlags & 0xdfeL) != 0) {


            // For example, dateFillColor.set(5) calls onFieldChange(2), which marks 0x4. This
            // block then reads 5 and the date include receives setDateFillColor(5). If the view
            // model or the field is null, safeUnbox turns the null into 0.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateFillColor
                        viewModelDateFillColor = viewModel.getDateFillColor();
                    }
                    // updateRegistration moves the change listener for local id 2 to the current
                    // observable. A null observable drops the listener, so later changes on an old
                    // view model no longer reach this binding.
                    updateRegistration(2, viewModelDateFillColor);


                    if (viewModelDateFillColor != null) {
                        // read viewModel.dateFillColor.get()
                        viewModelDateFillColorGet = viewModelDateFillColor.get();
                    }


                    // read safeUnbox(viewModel.dateFillColor.get())
                    safeUnboxViewModelDateFillColorGet = safeUnbox(viewModelDateFillColorGet);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateRegistration(3, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            // true shows the sticky date include; false or a missing field gives GONE.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isScrollable
                        viewModelIsScrollable = viewModel.isScrollable();
                    }
                    updateRegistration(4, viewModelIsScrollable);


                    if (viewModelIsScrollable != null) {
                        // read viewModel.isScrollable.VALUE
                        viewModelIsScrollableVALUE = viewModelIsScrollable.get();
                    }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelIsScrollableVALUE) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isScrollable.VALUE ? View.VISIBLE : View.GONE
                    viewModelIsScrollableVALUEVisibleGone = ((viewModelIsScrollableVALUE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stickyDate
                        viewModelStickyDate = viewModel.getStickyDate();
                    }
                    updateRegistration(5, viewModelStickyDate);


                    if (viewModelStickyDate != null) {
                        // read viewModel.stickyDate.get()
                        viewModelStickyDateGet = viewModelStickyDate.get();
                    }
            }
            // The text is trimmed before the empty check. With "  " the trim gives "" and the send
            // button is disabled; with "hi " it is enabled. A null view model, field or value
            // counts as empty.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(6, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }


                    if (viewModelTextGet != null) {
                        // read viewModel.text.get().trim()
                        viewModelTextGetTrim = viewModelTextGet.trim();
                    }
                    // read TextUtils.isEmpty(viewModel.text.get().trim())
                    viewModelTextGetEmptyViewModelTextGetTrim = TextUtils.isEmpty(viewModelTextGetTrim);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelTextGetEmptyViewModelTextGetTrim) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !TextUtils.isEmpty(viewModel.text.get().trim())
                    notViewModelTextGetEmptyViewModelTextGetTrim = !viewModelTextGetEmptyViewModelTextGetTrim;
            }
            // When true, the add button shows the cross icon and the compose bar is VISIBLE. When
            // false, it shows the chat-add icon and the bar is GONE. Both icons load through the
            // add button's own context.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showComposeBar
                        viewModelShowComposeBar = viewModel.getShowComposeBar();
                    }
                    updateRegistration(7, viewModelShowComposeBar);


                    if (viewModelShowComposeBar != null) {
                        // read viewModel.showComposeBar.VALUE
                        viewModelShowComposeBarVALUE = viewModelShowComposeBar.get();
                    }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelShowComposeBarVALUE) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.showComposeBar.VALUE ? @drawable/amity_ic_cross : @drawable/amity_ic_chat_add
                    viewModelShowComposeBarVALUEAndroidXAppcompatContentResResAppCompatResourcesGetDrawableBtnAddGetContextComAmitySocialcloudUikitCommonRDrawableAmityIcCrossAndroidXAppcompatContentResResAppCompatResourcesGetDrawableBtnAddGetContextComAmitySocialcloudUikitChatRDrawableAmityIcChatAddJavaLangObjectNull = ((viewModelShowComposeBarVALUE) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnAdd.getContext(), com.elvivik.socialcloud.uikit.common.R.drawable.amity_ic_cross)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnAdd.getContext(), com.elvivik.socialcloud.uikit.chat.R.drawable.amity_ic_chat_add)));
                    // read viewModel.showComposeBar.VALUE ? View.VISIBLE : View.GONE
                    viewModelShowComposeBarVALUEVisibleGone = ((viewModelShowComposeBarVALUE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Voice mode (true) disables the text field, swaps the icon to the keyboard, and shows
            // the record background and record text; false reverses each of these.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVoiceMsgUi
                        viewModelIsVoiceMsgUi = viewModel.isVoiceMsgUi();
                    }
                    updateRegistration(8, viewModelIsVoiceMsgUi);


                    if (viewModelIsVoiceMsgUi != null) {
                        // read viewModel.isVoiceMsgUi.VALUE
                        viewModelIsVoiceMsgUiVALUE = viewModelIsVoiceMsgUi.get();
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelIsVoiceMsgUiVALUE) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read !viewModel.isVoiceMsgUi.VALUE
                    notViewModelIsVoiceMsgUiVALUE = !viewModelIsVoiceMsgUiVALUE;
                    // read viewModel.isVoiceMsgUi.VALUE ? @drawable/amity_ic_keyboard : @drawable/amity_ic_voice_message
                    viewModelIsVoiceMsgUiVALUEAndroidXAppcompatContentResResAppCompatResourcesGetDrawableIvVoiceMsgGetContextAmityIcKeyboardAndroidXAppcompatContentResResAppCompatResourcesGetDrawableIvVoiceMsgGetContextAmityIcVoiceMessage = ((viewModelIsVoiceMsgUiVALUE) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVoiceMsg.getContext(), com.elvivik.socialcloud.uikit.common.R.drawable.amity_ic_keyboard)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVoiceMsg.getContext(), com.elvivik.socialcloud.uikit.common.R.drawable.amity_ic_voice_message)));
                    // read viewModel.isVoiceMsgUi.VALUE ? View.VISIBLE : View.GONE
                    viewModelIsVoiceMsgUiVALUEVisibleGone = ((viewModelIsVoiceMsgUiVALUE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This listener is not observable, so it is only re-read when the view model is
            // replaced or everything is invalidated. Replacing it inside the same view model does
            // not reach the compose bar.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.composeBarClickListener
                        viewModelComposeBarClickListener = viewModel.getComposeBarClickListener();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // Runs only when flag 11 is set, which happens in invalidateAll, so these listeners and
        // colors are attached once and survive setViewModel. The text watcher is what feeds typed
        // text into the write-back listener.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnAdd.setOnClickListener(mCallback3);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageViewTint(this.btnAdd, getColorFromResource(this.btnAdd, com.elvivik.socialcloud.uikit.common.R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE1);
            this.etMessage.setHintTextColor(getColorFromResource(this.etMessage, com.elvivik.socialcloud.uikit.common.R.color.amityColorBase));
            TextViewBindingAdapter.setTextWatcher(this.etMessage, null, null, null, etMessageandroidTextAttrChanged);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.etMessage, null, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
            this.ivSend.setOnClickListener(mCallback4);
            AmityBindingUtilityKt.setOnRVScroll(this.rvChatList, null, mCallback2);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.btnAdd.setImageDrawable(viewModelShowComposeBarVALUEAndroidXAppcompatContentResResAppCompatResourcesGetDrawableBtnAddGetContextComAmitySocialcloudUikitCommonRDrawableAmityIcCrossAndroidXAppcompatContentResResAppCompatResourcesGetDrawableBtnAddGetContextComAmitySocialcloudUikitChatRDrawableAmityIcChatAddJavaLangObjectNull);
            this.composeBar.getRoot().setVisibility(viewModelShowComposeBarVALUEVisibleGone);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.chatToolBar.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.chatToolBar.setAvatar(viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.composeBar.setClickListener(viewModelComposeBarClickListener);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.etMessage.setEnabled(notViewModelIsVoiceMsgUiVALUE);
            this.ivVoiceMsg.setImageDrawable(viewModelIsVoiceMsgUiVALUEAndroidXAppcompatContentResResAppCompatResourcesGetDrawableIvVoiceMsgGetContextAmityIcKeyboardAndroidXAppcompatContentResResAppCompatResourcesGetDrawableIvVoiceMsgGetContextAmityIcVoiceMessage);
            this.recordBackground.setVisibility(viewModelIsVoiceMsgUiVALUEVisibleGone);
            this.tvRecord.setVisibility(viewModelIsVoiceMsgUiVALUEVisibleGone);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when its content already
            // matches. This stops the write-back listener's own set from resetting the cursor or
            // looping.
            TextViewBindingAdapter.setText(this.etMessage, viewModelTextGet);
            this.ivSend.setEnabled(notViewModelTextGetEmptyViewModelTextGetTrim);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView1.getRoot().setVisibility(viewModelIsScrollableVALUEVisibleGone);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView1.setDate(viewModelStickyDateGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.mboundView1.setDateFillColor(safeUnboxViewModelDateFillColorGet);
        }
        // The includes run after their setters above, so values pushed into them in this pass are
        // applied right away.
        executeBindingsOn(chatToolBar);
        executeBindingsOn(mboundView1);
        executeBindingsOn(composeBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnScrollStateChanged(int sourceId , androidx.recyclerview.widget.RecyclerView recyclerView, int state) {
        // localize variables for thread safety
        // viewModel
        com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model, the scroll-state event is dropped without error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRVScrollStateChanged(recyclerView, state);
        }
    }
    /**
     * sourceId 2 comes from the add button and 3 from the send button. Any other id, or a null
     * view model, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleComposeBar();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendMessage();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's current text into viewModel.text. That set triggers
        // onChangeViewModelText, which marks 0x40 and re-evaluates the send button's enabled
        // state. The edit is dropped if the view model or its text field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) etMessageText)
            java.lang.String etMessageText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMessage);
            // localize variables for thread safety
            // viewModel
            com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set(((java.lang.String) etMessageText));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatToolBar
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.dateFillColor
        flag 3 (0x8L): viewModel.avatarUrl
        flag 4 (0x10L): viewModel.isScrollable
        flag 5 (0x20L): viewModel.stickyDate
        flag 6 (0x40L): viewModel.text
        flag 7 (0x80L): viewModel.showComposeBar
        flag 8 (0x100L): viewModel.isVoiceMsgUi
        flag 9 (0x200L): composeBar
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}

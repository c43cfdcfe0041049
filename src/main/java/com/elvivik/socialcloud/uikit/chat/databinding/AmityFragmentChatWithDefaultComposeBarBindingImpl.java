/*
 * Binds an AmityMessageListViewModel to a chat screen: a message list, a text field, add, send and
 * voice buttons, a recorder view, and three included sub-layouts (toolbar, sticky date bar,
 * compose bar). Each observable field read from the view model gets a change listener, and any
 * change sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, recomputes only the values whose bits are set, pushes them to the views, and finally
 * runs the three included bindings. Typing in etMessage flows back into viewModel.text through an
 * inverse listener. Clicks and list scroll-state changes reach the view model through numbered
 * callback objects that call back into this class.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvivik.socialcloud.uikit.chat.BR;
import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel;
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.common.components.AmityChatComposeBarClickListener;

public class AmityFragmentChatWithDefaultComposeBarBindingImpl extends AmityFragmentChatWithDefaultComposeBarBinding implements com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener.Listener, com.elvivik.socialcloud.uikit.chat.generated.callback.OnScrollStateChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tree is mapped into an 18-slot array; setIncludes says the three included layouts
        // sit inside the view at slot 1 (layoutParent) and their bindings are stored at slots 10,
        // 11 and 12, in the same order as the layout names.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"amity_chat_bar", "amity_view_date", "amity_chat_compose_bar"},
            new int[] {10, 11, 12},
            new int[] {com.elvivik.socialcloud.uikit.chat.R.layout.amity_chat_bar, com.elvivik.socialcloud.uikit.chat.R.layout.amity_view_date,
                    com.elvivik.socialcloud.uikit.chat.R.layout.amity_chat_compose_bar});
        // Views that have ids but no bound expressions still get slots, 13 to 17, so mapBindings
        // can hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elvivik.socialcloud.uikit.chat.R.id.rightBarrier, 13);
        sViewsWithIds.put(com.elvivik.socialcloud.uikit.chat.R.id.loading_view, 14);
        sViewsWithIds.put(com.elvivik.socialcloud.uikit.chat.R.id.base_feed_progress_bar, 15);
        sViewsWithIds.put(com.elvivik.socialcloud.uikit.chat.R.id.connection_view, 16);
        sViewsWithIds.put(com.elvivik.socialcloud.uikit.chat.R.id.connection_texview, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The included sticky date binding (slot 11) is kept here rather than in the superclass, and
     * this class alone drives its date, fill color and visibility.
     */
    @Nullable
    private final com.elvivik.socialcloud.uikit.chat.databinding.AmityViewDateBinding mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final com.elvivik.socialcloud.uikit.common.components.OnScrollStateChanged mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher sees etMessage change; it copies the field's current text
        // into viewModel.text. When there is no view model, or its text field is null, the typed
        // text is simply not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextValue(etMessage);
            // localize variables for thread safety
            // viewModel
            com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    // Setting the field notifies its listener at local id 7, which sets bit 0x80,
                    // so the next pass reads the value back and writes it to etMessage again.
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): chatToolBar
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.dateFillColor
        flag 3 (0x8L): viewModel.isRecording
        flag 4 (0x10L): viewModel.avatarUrl
        flag 5 (0x20L): viewModel.isScrollable
        flag 6 (0x40L): viewModel.stickyDate
        flag 7 (0x80L): viewModel.text
        flag 8 (0x100L): viewModel.showComposeBar
        flag 9 (0x200L): viewModel.isVoiceMsgUi
        flag 10 (0x400L): composeBar
        flag 11 (0x800L): viewModel
    flag mapping end*/

    public AmityFragmentChatWithDefaultComposeBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 18 entries: slots 0 to 9
        // for bound views, 10 to 12 for included bindings and 13 to 17 for the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AmityFragmentChatWithDefaultComposeBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of local observable ids, 0 to 10, matching the cases handled in
        // onFieldChange and the numbers passed to updateRegistration.
        super(bindingComponent, root, 11
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBinding) bindings[10]
            , (com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBinding) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[5]
            , (com.elvivik.socialcloud.uikit.common.components.AmityAudioRecorderView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each view's tag removes the markers mapBindings used to find the view, leaving
        // the tag free for other use.
        this.btnAdd.setTag(null);
        // Links each included binding to this one as its parent, so the child's own changes can
        // also request a rebind here.
        setContainedBinding(this.chatToolBar);
        setContainedBinding(this.composeBar);
        this.etMessage.setTag(null);
        this.ivSend.setTag(null);
        this.ivVoiceMsg.setTag(null);
        this.layoutParent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elvivik.socialcloud.uikit.chat.databinding.AmityViewDateBinding) bindings[11];
        setContainedBinding(this.mboundView1);
        this.recordBackground.setTag(null);
        this.recorderView.setTag(null);
        this.rvChatList.setTag(null);
        this.tvRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnScrollStateChanged(this, 1);
        mCallback8 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.elvivik.socialcloud.uikit.chat.generated.callback.OnClickListener(this, 3);
        // Must come after the callbacks are built, because the full-bind pass it schedules
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 12 alone is enough, since every mask tested in
                // executeBindings includes 0x1000, so this one bit forces all values to be
                // recomputed and also triggers the one-time listener setup.
                mDirtyFlags = 0x1000L;
        }
        // Children are invalidated too, so a full rebind also redraws the toolbar, date bar and
        // compose bar from scratch.
        chatToolBar.invalidateAll();
        mboundView1.invalidateAll();
        composeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock; after that, pending work in any of the three
        // included bindings also counts as pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other variable id returns false and leaves the
        // binding untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel ViewModel) {
        // Bit 11 (0x800) is part of every mask that reads from the view model, such as 0x1802 or
        // 0x1a80, so swapping in a new view model, or null, makes the next pass recompute every
        // value and move the field listeners to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that its viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to all three included bindings, so lifecycle-aware data in them
        // follows the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        chatToolBar.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        composeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration (or to an included binding), and id n
        // sets dirty bit 1 << n; for example, id 7 (text) sets 0x80. A true result means the
        // change was recorded and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeChatToolBar((com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDateFillColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsScrollable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelStickyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowComposeBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsVoiceMsgUi((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeComposeBar((com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatToolBar(com.elvivik.socialcloud.uikit.chat.databinding.AmityChatBarBinding ChatToolBar, int fieldId) {
        // Only whole-object notifications (BR._all) are recorded; a property-specific field id
        // returns false and causes no rebind. Each onChange method below follows this same rule
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeViewModelIsRecording(androidx.databinding.ObservableBoolean ViewModelIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScrollable(androidx.databinding.ObservableBoolean ViewModelIsScrollable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickyDate(androidx.databinding.ObservableField<java.lang.String> ViewModelStickyDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowComposeBar(androidx.databinding.ObservableBoolean ViewModelShowComposeBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVoiceMsgUi(androidx.databinding.ObservableBoolean ViewModelIsVoiceMsgUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComposeBar(com.elvivik.socialcloud.uikit.chat.databinding.AmityChatComposeBarBinding ComposeBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        AmityMessageListViewModel viewModel = mViewModel;
        // viewModel.composeBarClickListener
        AmityChatComposeBarClickListener viewModelComposeBarClickListener = null;
        // viewModel.title
        ObservableField<String> viewModelTitle = null;
        // viewModel.title.get()
        String viewModelTitleGet = null;
        // viewModel.dateFillColor
        ObservableField<Integer> viewModelDateFillColor = null;
        // viewModel.dateFillColor.get()
        Integer viewModelDateFillColorGet = null;
        // safeUnbox(viewModel.dateFillColor.get())
        int viewModelDateFillColorGetSafeUnbox = 0;
        // viewModel.isRecording
        ObservableBoolean viewModelIsRecording = null;
        // viewModel.isRecording.get()
        boolean viewModelIsRecordingGet = false;
        // viewModel.isRecording.get() ? View.VISIBLE : View.INVISIBLE
        int viewModelIsRecordingGetViewVISIBLEViewINVISIBLE = 0;
        // viewModel.avatarUrl
        ObservableField<String> viewModelAvatarUrl = null;
        // viewModel.avatarUrl.get()
        String viewModelAvatarUrlGet = null;
        // viewModel.isScrollable
        ObservableBoolean viewModelIsScrollable = null;
        // viewModel.isScrollable.get()
        boolean viewModelIsScrollableGet = false;
        // viewModel.isScrollable.get() ? View.VISIBLE : View.GONE
        int viewModelIsScrollableGetViewVISIBLEViewGONE = 0;
        // viewModel.stickyDate
        ObservableField<String> viewModelStickyDate = null;
        // viewModel.stickyDate.get()
        String viewModelStickyDateGet = null;
        // viewModel.text
        ObservableField<String> viewModelText = null;
        // viewModel.text.get()
        String viewModelTextGet = null;
        // viewModel.text.get().trim()
        String viewModelTextTrim = null;
        // TextUtils.isEmpty(viewModel.text.get().trim())
        boolean textUtilsIsEmptyViewModelTextTrim = false;
        // viewModel.isVoiceMsgUi
        ObservableBoolean viewModelIsVoiceMsgUi = null;
        // viewModel.isVoiceMsgUi.get()
        boolean viewModelIsVoiceMsgUiGet = false;
        // !viewModel.isVoiceMsgUi.get()
        boolean viewModelIsVoiceMsgUiGetInverse = false;
        // TextUtils.isEmpty(viewModel.text.get().trim()) & !viewModel.isVoiceMsgUi.get()
        boolean textEmptyAndNotVoiceMsgUi = false;
        // (TextUtils.isEmpty(viewModel.text.get().trim()) & !viewModel.isVoiceMsgUi.get()) ? View.VISIBLE : View.GONE
        int textEmptyAndNotVoiceMsgUiViewVISIBLEViewGONE = 0;
        // viewModel.isVoiceMsgUi.get() ? amity_ic_keyboard : amity_ic_voice_message
        Drawable viewModelIsVoiceMsgUiGetKeyboardVoiceMessage = null;
        // viewModel.isVoiceMsgUi.get() ? View.VISIBLE : View.GONE
        int viewModelIsVoiceMsgUiGetViewVISIBLEViewGONE = 0;
        // viewModel.showComposeBar
        ObservableBoolean viewModelShowComposeBar = null;
        // viewModel.showComposeBar.get()
        boolean viewModelShowComposeBarGet = false;
        // viewModel.showComposeBar.get() ? amity_ic_cross : amity_ic_chat_add
        Drawable viewModelShowComposeBarGetCrossChatAdd = null;
        // viewModel.showComposeBar.get() ? View.VISIBLE : View.GONE
        int viewModelShowComposeBarGetViewVISIBLEViewGONE = 0;
        // viewModel.isVoiceMsgUi.get() || TextUtils.isEmpty(viewModel.text.get().trim())
        boolean viewModelIsVoiceMsgUiGetOrTextEmpty = false;
        // (viewModel.isVoiceMsgUi.get() || TextUtils.isEmpty(viewModel.text.get().trim())) ? View.GONE : View.VISIBLE
        int viewModelIsVoiceMsgUiGetOrTextEmptyViewGONEViewVISIBLE = 0;

        // 0x1bfe covers bits 1 to 9, 11 and 12, meaning every bit that requires reading from the
        // view model. Bits 0 and 10 alone, which come from the included toolbar and compose bar,
        // skip all these reads.
        if ((dirtyFlags & 0x1bfeL) != 0) {

            // The compose bar click listener is a plain getter, not an observable, so it is only
            // re-read on a full bind or when the view model itself changes (0x1800).
            if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.composeBarClickListener
                    viewModelComposeBarClickListener = viewModel.getComposeBarClickListener();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Swaps the listener at id 1 onto the current title field, or drops it when the
                // field is null, so only the current view model's title triggers rebinds.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateFillColor
                    viewModelDateFillColor = viewModel.getDateFillColor();
                }
                updateRegistration(2, viewModelDateFillColor);


                if (viewModelDateFillColor != null) {
                    // read viewModel.dateFillColor.get()
                    viewModelDateFillColorGet = viewModelDateFillColor.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing view model or a null color
                // gives the date bar a fill color of 0.
                viewModelDateFillColorGetSafeUnbox = safeUnbox(viewModelDateFillColorGet);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRecording
                    viewModelIsRecording = viewModel.isRecording();
                }
                updateRegistration(3, viewModelIsRecording);


                if (viewModelIsRecording != null) {
                    // read viewModel.isRecording.get()
                    viewModelIsRecordingGet = viewModelIsRecording.get();
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModelIsRecordingGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // INVISIBLE rather than GONE, so the recorder view keeps its place in the layout
                // while it is not recording.
                viewModelIsRecordingGetViewVISIBLEViewINVISIBLE = viewModelIsRecordingGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                updateRegistration(4, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isScrollable
                    viewModelIsScrollable = viewModel.isScrollable();
                }
                updateRegistration(5, viewModelIsScrollable);


                if (viewModelIsScrollable != null) {
                    // read viewModel.isScrollable.get()
                    viewModelIsScrollableGet = viewModelIsScrollable.get();
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModelIsScrollableGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // The sticky date bar is removed from the layout (GONE) whenever the list is not
                // scrollable.
                viewModelIsScrollableGetViewVISIBLEViewGONE = viewModelIsScrollableGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stickyDate
                    viewModelStickyDate = viewModel.getStickyDate();
                }
                updateRegistration(6, viewModelStickyDate);


                if (viewModelStickyDate != null) {
                    // read viewModel.stickyDate.get()
                    viewModelStickyDateGet = viewModelStickyDate.get();
                }
            }
            // 0x1a80 is bits 7 (text), 9 (isVoiceMsgUi), 11 and 12. Both fields are read together
            // because the add and send button visibility depends on both of them.
            if ((dirtyFlags & 0x1a80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.isVoiceMsgUi
                    viewModelIsVoiceMsgUi = viewModel.isVoiceMsgUi();
                }
                updateRegistration(7, viewModelText);
                // Both fields are registered even if only one changed, so after a new view model
                // both of its fields are observed.
                updateRegistration(9, viewModelIsVoiceMsgUi);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
                if (viewModelIsVoiceMsgUi != null) {
                    // read viewModel.isVoiceMsgUi.get()
                    viewModelIsVoiceMsgUiGet = viewModelIsVoiceMsgUi.get();
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModelIsVoiceMsgUiGet) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // A null text leaves viewModelTextTrim null, and TextUtils.isEmpty(null) is true,
                // so missing text counts as empty.
                if (viewModelTextGet != null) {
                    // read viewModel.text.get().trim()
                    viewModelTextTrim = viewModelTextGet.trim();
                }
                // read !viewModel.isVoiceMsgUi.get()
                viewModelIsVoiceMsgUiGetInverse = !viewModelIsVoiceMsgUiGet;
                // Whitespace-only input counts as empty: for example "   " trims to "" and gives
                // true, while " hi " trims to "hi" and gives false.
                textUtilsIsEmptyViewModelTextTrim = TextUtils.isEmpty(viewModelTextTrim);
                if ((dirtyFlags & 0x1a80L) != 0) {
                    if (textUtilsIsEmptyViewModelTextTrim) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Non-short-circuit & on two booleans that are already computed; it is true only
                // for empty text while not in voice mode.
                textEmptyAndNotVoiceMsgUi = textUtilsIsEmptyViewModelTextTrim & viewModelIsVoiceMsgUiGetInverse;
                if ((dirtyFlags & 0x1a80L) != 0) {
                    if (textEmptyAndNotVoiceMsgUi) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The add button is shown only when the field is empty and voice mode is off, for
                // example text "" with voice off gives VISIBLE, and text "hi" gives GONE.
                textEmptyAndNotVoiceMsgUiViewVISIBLEViewGONE = textEmptyAndNotVoiceMsgUi ? View.VISIBLE : View.GONE;
                // The narrower mask 0x1a00 leaves out the text bit, so typing does not reload the
                // voice button drawable; only a voice mode change, a new view model or a full bind
                // does.
                if ((dirtyFlags & 0x1a00L) != 0) {
                    // In voice mode the button shows a keyboard icon, used to switch back to
                    // typing; otherwise it shows the voice message icon.
                    viewModelIsVoiceMsgUiGetKeyboardVoiceMessage = AppCompatResources.getDrawable(ivVoiceMsg.getContext(),
                            viewModelIsVoiceMsgUiGet ? com.elvivik.socialcloud.uikit.common.R.drawable.amity_ic_keyboard
                            : com.elvivik.socialcloud.uikit.common.R.drawable.amity_ic_voice_message);
                    viewModelIsVoiceMsgUiGetViewVISIBLEViewGONE = viewModelIsVoiceMsgUiGet ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showComposeBar
                    viewModelShowComposeBar = viewModel.getShowComposeBar();
                }
                updateRegistration(8, viewModelShowComposeBar);


                if (viewModelShowComposeBar != null) {
                    // read viewModel.showComposeBar.get()
                    viewModelShowComposeBarGet = viewModelShowComposeBar.get();
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModelShowComposeBarGet) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                viewModelShowComposeBarGetViewVISIBLEViewGONE = viewModelShowComposeBarGet ? View.VISIBLE : View.GONE;
                // The add button shows a cross while the compose bar is open and the chat-add icon
                // when it is closed; the two drawables come from different R classes.
                viewModelShowComposeBarGetCrossChatAdd = AppCompatResources.getDrawable(this.btnAdd.getContext(),
                        viewModelShowComposeBarGet ? com.elvivik.socialcloud.uikit.common.R.drawable.amity_ic_cross
                        : R.drawable.amity_ic_chat_add);
            }
        }
        // Same mask as the text and voice block above, so the two inputs are already computed
        // whenever this runs.
        if ((dirtyFlags & 0x1a80L) != 0) {

            // Send is hidden in voice mode or when the field is empty. For example, voice off with
            // "hi" gives VISIBLE, voice off with "" gives GONE, and voice on with any text gives
            // GONE.
            viewModelIsVoiceMsgUiGetOrTextEmpty = viewModelIsVoiceMsgUiGet || textUtilsIsEmptyViewModelTextTrim;
            if ((dirtyFlags & 0x1a80L) != 0) {
                if (viewModelIsVoiceMsgUiGetOrTextEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            viewModelIsVoiceMsgUiGetOrTextEmptyViewGONEViewVISIBLE = viewModelIsVoiceMsgUiGetOrTextEmpty ? View.GONE : View.VISIBLE;
        }

        // Runs only on a full bind, because none of these values depend on the view model. The
        // click callbacks read mViewModel when the event fires, so a new view model needs no
        // re-attachment.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btnAdd.setOnClickListener(mCallback7);
            AmityBindingUtilityKt.setImageViewTint(this.btnAdd, getColorFromResource(this.btnAdd, com.elvivik.socialcloud.uikit.common.R.color.amityColorBase), AmityColorShade.SHADE1);
            this.etMessage.setHintTextColor(getColorFromResource(this.etMessage, com.elvivik.socialcloud.uikit.common.R.color.amityColorBase));
            // Attaches the inverse listener as the after-change hook, which is what carries user
            // edits back into viewModel.text.
            TextViewBindingAdapter.setTextWatcher(this.etMessage, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMessageandroidTextAttrChanged);
            AmityBindingUtilityKt.setTextColor(this.etMessage, null, AmityColorShade.SHADE3);
            this.ivSend.setOnClickListener(mCallback8);
            this.ivVoiceMsg.setOnClickListener(mCallback6);
            // Scroll-state changes in the message list are routed through mCallback5 (source id
            // 1); the null argument leaves the adapter's other listener slot empty.
            AmityBindingUtilityKt.setOnRVScroll(this.rvChatList, null, mCallback5);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.btnAdd.setImageDrawable(viewModelShowComposeBarGetCrossChatAdd);
            // The included compose bar's root is shown or removed to match showComposeBar, in step
            // with the add button's icon.
            this.composeBar.getRoot().setVisibility(viewModelShowComposeBarGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a80L) != 0) {
            this.btnAdd.setVisibility(textEmptyAndNotVoiceMsgUiViewVISIBLEViewGONE);
            this.ivSend.setVisibility(viewModelIsVoiceMsgUiGetOrTextEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.chatToolBar.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.chatToolBar.setAvatar(viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.composeBar.setClickListener(viewModelComposeBarClickListener);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Text entry is disabled while the voice UI is up, and the record background and label
            // are shown only in that mode.
            this.etMessage.setEnabled(viewModelIsVoiceMsgUiGetInverse);
            this.ivVoiceMsg.setImageDrawable(viewModelIsVoiceMsgUiGetKeyboardVoiceMessage);
            this.recordBackground.setVisibility(viewModelIsVoiceMsgUiGetViewVISIBLEViewGONE);
            this.tvRecord.setVisibility(viewModelIsVoiceMsgUiGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Mask 0x1880 is tied to the text bit, not the voice bit, so text is written back only
            // when the text field, the view model or a full bind requires it.
            TextViewBindingAdapter.setText(this.etMessage, viewModelTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The visibility, date and fill color of the included date bar are each updated under
            // their own bit, so a change to one does not rewrite the others.
            this.mboundView1.getRoot().setVisibility(viewModelIsScrollableGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.mboundView1.setDate(viewModelStickyDateGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.mboundView1.setDateFillColor(viewModelDateFillColorGetSafeUnbox);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.recorderView.setVisibility(viewModelIsRecordingGetViewVISIBLEViewINVISIBLE);
        }
        // Included bindings run last, so they render the title, avatar, date and listener values
        // that were set on them earlier in this pass.
        executeBindingsOn(chatToolBar);
        executeBindingsOn(mboundView1);
        executeBindingsOn(composeBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given in the constructor: 2 is the voice button, 3 the add button
        // and 4 the send button. Any other id, or a null view model, makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Voice button: switches the view model between voice recording UI and text
                    // entry, which then changes isVoiceMsgUi and the button visibility.
                    viewModel.toggleRecordingView();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Add button: opens or closes the compose bar, and the showComposeBar change
                    // flips the icon and the bar's visibility.
                    viewModel.toggleComposeBar();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Send button: only visible when the field holds non-blank text outside voice
                    // mode, and it leaves sending to the view model.
                    viewModel.sendMessage();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnScrollStateChanged(int sourceId , androidx.recyclerview.widget.RecyclerView callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRVScrollStateChanged(callbackArg_0, callbackArg_1);
        }
    }
}

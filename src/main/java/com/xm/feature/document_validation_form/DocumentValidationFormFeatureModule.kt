package com.xm.feature.document_validation_form

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import com.trading.common.ui.bottomsheets.BottomSheetViewAction
import com.trading.common.ui.bottomsheets.BottomSheetViewState
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.feature.document_validation_form.domain.DocumentValidationFormAction
import com.xm.feature.document_validation_form.domain.DocumentValidationFormActionInternal
import com.xm.feature.document_validation_form.domain.DocumentValidationFormState
import com.xm.tka.Store
import com.xm.tka.ui.OptionalViewStore
import dagger.Provides
import java.util.Optional

/**
 * Installed in FragmentComponent, beside the form fragment's entry point and the remote form's
 * module that reads this projection (one remote-form store binding per component path).
 */
@Module
@InstallIn(FragmentComponent::class)
abstract class DocumentValidationFormFeatureModule {
    companion object {
        /**
         * The remote form's part of the document validation form's store (empty until loaded).
         */
        @Provides
        fun provideRemoteFormStore(
            store: Store<DocumentValidationFormState, DocumentValidationFormAction>
        ): Store<Optional<FormState>, FormAction> =
            store.scope(
                { state: DocumentValidationFormState -> Optional.ofNullable(state.formState) },
                { action: FormAction -> DocumentValidationFormActionInternal.RemoteForm(action) }
            )

        /**
         * The exit bottom sheet (empty while none is shown); its actions go back to the form's store.
         */
        @Provides
        @JvmName("provideExitBottomSheetStore\$feature_document_validation_form_productionRelease")
        @Suppress("UNCHECKED_CAST")
        internal fun provideExitBottomSheetStore(
            store: Store<DocumentValidationFormState, DocumentValidationFormAction>
        ): OptionalViewStore<BottomSheetViewState.ActionBottomSheetViewState<DocumentValidationFormAction>,
            BottomSheetViewAction<DocumentValidationFormAction>> =
            OptionalViewStore.create(
                store.scope(
                    { state: DocumentValidationFormState ->
                        Optional.ofNullable(
                            state.bottomSheetState as? BottomSheetViewState.ActionBottomSheetViewState<DocumentValidationFormAction>
                        )
                    },
                    { action: BottomSheetViewAction<DocumentValidationFormAction> ->
                        DocumentValidationFormActionInternal.BottomSheet(action)
                    }
                )
            )
    }
}

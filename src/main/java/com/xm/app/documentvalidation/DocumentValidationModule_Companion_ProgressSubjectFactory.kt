package com.xm.app.documentvalidation

import com.xm.app.documentvalidation.data.util.Progress
import dagger.internal.Factory
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Calls progressSubject() on every get(). The single shared instance comes from the activity
 * scope.
 */
class DocumentValidationModule_Companion_ProgressSubjectFactory : Factory<PublishSubject<Progress>> {
	override fun get(): PublishSubject<Progress> {
        return DocumentValidationModule.progressSubject()
    }

	class InstanceHolder
}

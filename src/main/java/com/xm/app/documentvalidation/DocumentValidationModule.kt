package com.xm.app.documentvalidation

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.rxjava3.subjects.PublishSubject

@InstallIn(ActivityComponent::class)
@Module
abstract class DocumentValidationModule {
    companion object {
        @Provides
        @ActivityScoped
        fun progressSubject(): PublishSubject<com.xm.app.documentvalidation.data.util.Progress> =
            PublishSubject.create<com.xm.app.documentvalidation.data.util.Progress>()
    }
}

/*
 * A Hilt module in the singleton component that binds the scheduler and dispatcher interfaces to
 * their implementations and derives qualified values from them. The two @Binds methods each make
 * one shared provider. Every @Provides method in the companion takes one of those providers and
 * returns one scheduler or dispatcher from it. Consumers then ask for a Scheduler by @IOScheduler
 * or @UIScheduler, or for a CoroutineDispatcher by @Named with one of the constants.
 */
package com.trading.core

import android.content.Context
import com.trading.core.coroutines.CoroutinesDispatcherProvider
import com.trading.core.coroutines.DispatcherProvider
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler
import com.trading.core.provider.RxSchedulerProvider
import com.trading.core.provider.SchedulerProvider
import com.trading.core.tka.SchedulerEnvironment
import com.trading.core.tka.SchedulerEnvironmentImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A module that provides dependencies to the Hilt dependency injection framework.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CoreModule {

    /**
     * Dagger must be able to build RxSchedulerProvider itself for this binding. The scope keeps
     * one instance for the whole singleton component.
     */
    @Binds
    @Singleton
    abstract fun bindSchedulerProvider(provider: RxSchedulerProvider): SchedulerProvider

    @Binds
    @Singleton
    abstract fun bindDispatcherProvider(provider: CoroutinesDispatcherProvider): DispatcherProvider

    /**
     * The application context and the schedulers and coroutine dispatchers, each under its qualifier.
     */
    companion object {

        /**
         * The application context, for the classes that take a plain Context.
         */
        @Provides
        fun provideContext(@ApplicationContext context: Context): Context = context

        @Provides
        @IOScheduler
        fun provideIoScheduler(schedulerProvider: SchedulerProvider): Scheduler = schedulerProvider.io()

        @Provides
        @UIScheduler
        fun provideUiScheduler(schedulerProvider: SchedulerProvider): Scheduler = schedulerProvider.mainThread()

        /**
         * This method has no scope, so each injection gets a new SchedulerEnvironmentImpl that
         * wraps the shared provider.
         */
        @Provides
        fun provideSchedulerEnvironment(schedulerProvider: SchedulerProvider): SchedulerEnvironment =
            SchedulerEnvironmentImpl(schedulerProvider)

        @Provides
        @Named(IO_DISPATCHER)
        fun provideIoDispatcher(dispatcherProvider: DispatcherProvider): CoroutineDispatcher = dispatcherProvider.io()

        @Provides
        @Named(UI_DISPATCHER)
        fun provideUiDispatcher(dispatcherProvider: DispatcherProvider): CoroutineDispatcher = dispatcherProvider.main()

        /**
         * The computation name is served by the provider's default() dispatcher.
         */
        @Provides
        @Named(COMPUTATION_DISPATCHER)
        fun provideComputationDispatcher(dispatcherProvider: DispatcherProvider): CoroutineDispatcher =
            dispatcherProvider.default()

        const val IO_DISPATCHER = "ioDispatcher"
        const val UI_DISPATCHER = "uiDispatcher"
        const val COMPUTATION_DISPATCHER = "computationDispatcher"
    }
}

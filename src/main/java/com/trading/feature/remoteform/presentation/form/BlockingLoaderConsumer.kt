package com.trading.feature.remoteform.presentation.form

import com.trading.common.ui.widgets.BlockingLoader
import io.reactivex.rxjava3.functions.Consumer

/**
 * Part of FormContainerFragment.
 *
 * Keeps blocking loader in sync with rx store.
 */
class BlockingLoaderConsumer(private val fragment: FormContainerFragment) : Consumer<Boolean> {
    override fun accept(isVisible: Boolean) {
        // Visibility follows each emitted value as is; nothing is kept between calls.
        fragment.blockingLoader.show(isVisible)
    }
}

package com.elvivik.socialcloud.uikit.common.base

import androidx.lifecycle.ViewModel

/** Base of the kit's view models (and the app's that extend the kit's screens). */
abstract class AmityBaseViewModel : ViewModel()

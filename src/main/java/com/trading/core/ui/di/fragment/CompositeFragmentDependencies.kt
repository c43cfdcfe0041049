package com.trading.core.ui.di.fragment

import com.trading.core.di.Dependencies

/**
 * Marks a [Component] dependencies definition.
 */
interface CompositeFragmentDependencies : HasCoordinators, Dependencies

/*
 * An empty fragment that adds no views or behavior of its own.
 */
package com.trading.feature.remoteform.presentation.form

import androidx.fragment.app.Fragment

class Container : Fragment()

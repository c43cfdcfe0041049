package com.trading.core.ui.di.fragment

package com.trading.feature.remoteform.presentation.binder

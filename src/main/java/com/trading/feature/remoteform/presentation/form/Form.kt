package com.trading.feature.remoteform.presentation.form

package com.trading.feature.remoteform.domain.form

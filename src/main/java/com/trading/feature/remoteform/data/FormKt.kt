package com.trading.feature.remoteform.data

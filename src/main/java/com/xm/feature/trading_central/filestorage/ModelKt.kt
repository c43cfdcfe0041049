package com.xm.feature.trading_central.filestorage

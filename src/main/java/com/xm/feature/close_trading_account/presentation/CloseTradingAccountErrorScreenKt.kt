package com.xm.feature.close_trading_account.presentation

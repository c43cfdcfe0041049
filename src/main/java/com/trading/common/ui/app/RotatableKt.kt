package com.trading.common.ui.app

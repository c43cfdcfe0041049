package com.trading.common.ui.extension

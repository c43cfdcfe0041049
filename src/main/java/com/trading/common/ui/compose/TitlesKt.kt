package com.trading.common.ui.compose

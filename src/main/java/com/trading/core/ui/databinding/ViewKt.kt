package com.trading.core.ui.databinding

package com.trading.common.ui.widgets.textinput

package com.trading.core.extensions

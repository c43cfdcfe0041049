package com.trading.core.util

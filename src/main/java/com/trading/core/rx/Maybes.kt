package com.trading.core.rx

package com.trading.core.provider

package com.trading.common.net.interceptor

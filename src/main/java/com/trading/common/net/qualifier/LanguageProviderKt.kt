package com.trading.common.net.qualifier

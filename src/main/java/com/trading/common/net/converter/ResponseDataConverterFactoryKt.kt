package com.trading.common.net.converter

package com.trading.common.net

package com.trading.core.tka

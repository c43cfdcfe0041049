package com.trading.calculation

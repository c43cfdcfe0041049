package com.trading.model

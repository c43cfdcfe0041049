package com.trading.security.safetynet

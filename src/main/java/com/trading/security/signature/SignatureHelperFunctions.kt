package com.trading.security.signature

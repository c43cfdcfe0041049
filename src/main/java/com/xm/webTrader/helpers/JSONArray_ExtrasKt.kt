package com.xm.webTrader.helpers

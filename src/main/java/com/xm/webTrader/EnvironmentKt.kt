package com.xm.webTrader

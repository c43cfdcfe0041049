package com.xm.webTrader.managers

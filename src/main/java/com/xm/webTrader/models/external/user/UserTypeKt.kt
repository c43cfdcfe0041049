package com.xm.webTrader.models.external.user

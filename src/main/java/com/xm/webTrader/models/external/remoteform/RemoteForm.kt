package com.xm.webTrader.models.external.remoteform

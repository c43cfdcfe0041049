package com.xm.webapp.views.custom.chartcomponent.markethoursview

package com.xm.webapp.views.custom

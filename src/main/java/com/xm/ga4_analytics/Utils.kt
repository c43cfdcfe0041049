package com.xm.ga4_analytics

package com.xm.feature.orders.domain.models

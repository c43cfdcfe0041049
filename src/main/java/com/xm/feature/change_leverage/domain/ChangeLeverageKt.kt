package com.xm.feature.change_leverage.domain

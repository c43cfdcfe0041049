package com.xm.feature.community

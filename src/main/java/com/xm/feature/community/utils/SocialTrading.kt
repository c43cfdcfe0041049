package com.xm.feature.community.utils

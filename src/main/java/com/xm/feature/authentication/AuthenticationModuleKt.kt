package com.xm.feature.authentication

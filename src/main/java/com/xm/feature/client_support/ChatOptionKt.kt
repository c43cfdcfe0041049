package com.xm.feature.client_support

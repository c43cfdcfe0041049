package com.xm.feature.authentication.domain

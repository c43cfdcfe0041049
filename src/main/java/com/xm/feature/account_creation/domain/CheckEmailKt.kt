package com.xm.feature.account_creation.domain

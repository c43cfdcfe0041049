package com.xm.feature.set_balance.presentation

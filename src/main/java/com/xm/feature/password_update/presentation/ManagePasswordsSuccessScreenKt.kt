package com.xm.feature.password_update.presentation

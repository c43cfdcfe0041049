package com.xm.app.deeplink.emailverification.di

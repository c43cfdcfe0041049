package com.xm.app.views

package com.xm.sharedui.theme

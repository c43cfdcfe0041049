package com.xm.sharedui.components.commonui

package com.xm.sharedui.extension

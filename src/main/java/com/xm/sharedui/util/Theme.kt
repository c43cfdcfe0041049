package com.xm.sharedui.util

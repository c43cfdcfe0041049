package com.xm.data

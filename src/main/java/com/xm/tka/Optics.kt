package com.xm.tka

package com.xm.webapp

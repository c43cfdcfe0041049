package com.xm.logger

package com.xm.logger.util

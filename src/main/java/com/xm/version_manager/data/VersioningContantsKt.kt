package com.xm.version_manager.data

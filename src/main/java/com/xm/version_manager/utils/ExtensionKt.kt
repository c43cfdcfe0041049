package com.xm.version_manager.utils

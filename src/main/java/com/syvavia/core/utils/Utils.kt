package com.syvavia.core.utils

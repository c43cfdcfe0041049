package com.syvavia.rxlifecycle.extension

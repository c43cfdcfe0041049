package com.xm.webapp.dialogs

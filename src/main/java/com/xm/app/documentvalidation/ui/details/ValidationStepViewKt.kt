package com.xm.app.documentvalidation.ui.details

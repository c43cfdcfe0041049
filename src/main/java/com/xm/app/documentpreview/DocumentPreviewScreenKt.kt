package com.xm.app.documentpreview

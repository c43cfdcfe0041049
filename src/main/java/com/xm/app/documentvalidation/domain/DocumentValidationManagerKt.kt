package com.xm.app.documentvalidation.domain

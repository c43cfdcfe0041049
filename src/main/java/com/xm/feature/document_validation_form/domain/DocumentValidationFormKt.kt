package com.xm.feature.document_validation_form.domain

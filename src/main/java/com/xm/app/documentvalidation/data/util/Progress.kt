/*
 * Upload progress event: a percentage from 0 to 100 tagged with the upload's UUID.
 */
package com.xm.app.documentvalidation.data.util

import java.util.UUID

data class Progress(val id: UUID, val progress: Int)

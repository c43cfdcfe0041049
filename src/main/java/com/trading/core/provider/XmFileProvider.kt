/*
 * A FileProvider subclass whose shareable paths come from the file_paths XML resource.
 */
package com.trading.core.provider

import androidx.core.content.FileProvider
import com.xm.webapp.R

class XmFileProvider : FileProvider(R.xml.file_paths)

package com.trading.core.util

/**
 * Where a selected file came from.
 */
enum class FileAction {
    CAMERA,
    FILE_MANAGER
}

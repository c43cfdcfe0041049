package com.xm.security.helper

data class EncryptionResult(val encryptedData: String, val iv: String)

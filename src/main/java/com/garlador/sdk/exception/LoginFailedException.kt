/*
 * Unchecked exception thrown by login when the server request fails; constructors take a message,
 * a cause or both.
 */
package com.garlador.sdk.exception

import com.garlador.sdk.IUnobfuscatable

class LoginFailedException: RuntimeException, IUnobfuscatable {
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : this(null, cause)
    constructor(message: String?) : this(message, null)
}

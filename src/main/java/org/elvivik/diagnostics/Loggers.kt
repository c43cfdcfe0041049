package org.elvivik.diagnostics

internal object Loggers {
    @JvmField
    val LEVEL: Int

    init {
        // LEVEL is always 0, and the SLF4J probe below never changes it.
        val level = 0
        LEVEL = level
        // Probes whether SLF4J is on the classpath; the result is not used.
        try {
            Class.forName("org.slf4j.Logger")
        } catch (e: ClassNotFoundException) {
            // SLF4J is not available.
        }
    }
}

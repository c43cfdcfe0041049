/*
 * Helpers around BugTracker logging: a profit-mismatch report deduplicated through a process-wide
 * set, merging of several log files into one output file, regex masks for sensitive text,
 * sanitising of map values, and rendering of a throwable's cause chain into a StringBuilder. The
 * functions share no state except loggedProfitKeys, which logProfitMismatchOnce fills.
 */
package com.xm.logger

import java.io.File
import java.io.FileReader
import java.io.FileWriter

/**
 * Entries are matched by CachedLog equality, so a repeated hash, or repeated extras when there is
 * no hash, counts as already logged.
 */
internal val loggedProfitKeys = HashSet<CachedLog>()

fun BugTracker.logProfitMismatchOnce(extraFields: Map<String, String>?, hash: Any?) {
    // add returns false for a duplicate, so each key is logged at level 2 just once.
    if(loggedProfitKeys.add(CachedLog(extraFields, hash))){
        logWithExtras(2, "[PnL]: Profit calculations does not match", extraFields)
    }
}

internal fun Array<File>.mergeLogFiles(mergedFilePath: String): File {
    val outputFile = File(mergedFilePath)
    val writer = FileWriter(outputFile)

    // Files are copied in descending name order, e.g. log2.txt before log1.txt, each line followed
    // by the platform separator; use closes the writer even if a read throws.
    writer.use { fileWriter ->
        this
            .sortedByDescending { it.name }
            .map { file -> FileReader(file)
                .use { reader -> reader.readLines().map { line -> fileWriter.append(line + System.lineSeparator()) } }
            }
    }

    return outputFile
}

// Masks e-mail addresses and credentials in logged text
internal val scrubPatterns = mapOf(
    Regex(""""email":\s*"[^@"]+@[^@"]+"""") to """"email": Scrubbed""",
    Regex(""""mIdToken":\s*"[\w\-.]*"""") to """"mIdToken": Scrubbed""",
    Regex(""""mAccessToken":\s*"[\w\-.]*"""") to """"mAccessToken": Scrubbed""",
    Regex("""Authorization:Bearer [\w\-.]*""") to """Authorization:Bearer Scrubbed""",
    Regex("""tp-access-token:[\w\-.]*""") to """tp-access-token:Scrubbed""",
    Regex("""tp-refresh-token:[\w\-.]*""") to """tp-refresh-token:Scrubbed""",
    Regex("""tp-id-token:[\w\-.]*""") to """tp-id-token:Scrubbed""",
    Regex("""refreshToken=[\w\-.]*""") to """refreshToken=Scrubbed"""
)

/**
 * Each value is stringified and passed through BugTracker.sanitize, while the keys and their order
 * are kept.
 */
internal fun Map<String, *>.scrubbedCopy(): LinkedHashMap<String, String> =
    toMutableMap().mapValuesTo(LinkedHashMap(size)) { BugTracker.sanitize(it.value?.toString()) }

/**
 * Recurses until cause is null, adding a Caused by block with at most maxDepth frames; e.g.
 * maxDepth 2 with frames a, b, c gives at a and at b.
 */
fun StringBuilder.appendCauseChain(
    thr: Throwable?,
    maxDepth: Int
) {
    if (thr == null) return

    append("\nCaused by: ").append(thr.toString())
    val frames = thr.stackTrace.take(maxDepth).joinToString(separator = "\n\tat ")
    // Skips the at prefix when maxDepth is 0 or the trace is empty.
    if (frames.isNotEmpty()) append("\n\tat ").append(frames)
    appendCauseChain(thr.cause, maxDepth)
}

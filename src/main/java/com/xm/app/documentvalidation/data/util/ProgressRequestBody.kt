/*
 * Wraps a RequestBody so that each chunk written through the inner CountingSink publishes a
 * Progress percentage for the given id, while length and content type pass through unchanged.
 */
package com.xm.app.documentvalidation.data.util

import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import okio.Sink

class ProgressRequestBody(
    private val id: UUID,
    private val requestBody: RequestBody,
    private val progressSubject: PublishSubject<Progress>
) :
    RequestBody() {

    override fun contentLength() = requestBody.contentLength()

    override fun contentType() = requestBody.contentType()

    override fun writeTo(sink: BufferedSink) {
        val bufferedSink = CountingSink(sink).buffer()
        requestBody.writeTo(bufferedSink)
        // Flushing pushes the last buffered bytes through CountingSink, so the final progress
        // event is emitted.
        bufferedSink.flush()
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {

        var bytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // The percentage is written bytes over total length, clamped: 5000 of 20000 bytes
            // gives 25, and an unknown length of -1 clamps to 0.
            progressSubject.onNext(
                Progress(
                    id,
                    (100 * (bytesWritten * 1.0 / requestBody.contentLength())).coerceIn(0.0, 100.0).toInt()
                )
            )
        }
    }
}

package com.elvivik.socialcloud.sdk.api.video.stream

import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import com.elvivik.socialcloud.sdk.api.video.AmityVideoClient
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.model.video.stream.AmityWatcherData
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The server's answer for the live stream "s1" ("Market open", hosted by Bob, watched at an HLS
 * address), as a route of [SdkTestSession]: the stream a live post or the Live tab opens.
 */
internal fun liveStreamRoute(now: DateTime) = "/api/v3/video-streaming/s1" to """{
    "videoStreamings":[{"streamId":"s1","title":"Market open","status":"live","userId":"u2",
      "watcherUrl":{"hls":{"url":"https://video.invalid/s1.m3u8"}},"isDeleted":false,
      "createdAt":"$now","updatedAt":"$now"}],
    "videoStreamModerations":[],
    "users":[{"userId":"u2","displayName":"Bob","createdAt":"$now","updatedAt":"$now"}],
    "files":[]
}"""

/**
 * Live stream job, as a live-stream post opens its player and the Live tab lists streams: a stream
 * comes from the server into the cache and is read back with its state, its host and the address
 * to watch it at; the streams of a status are listed newest first.
 */
@RunWith(RobolectricTestRunner::class)
class AmityStreamRepositoryTest {

    private val now = DateTime.now(DateTimeZone.UTC)
    private fun stream(id: String, status: String, minutesAgo: Int) = """{"streamId":"$id","title":"Stream $id",
        "status":"$status","userId":"u2","isDeleted":false,
        "createdAt":"${now.minusMinutes(minutesAgo)}","updatedAt":"${now.minusMinutes(minutesAgo)}"}"""

    private val session = SdkTestSession(
        mapOf(
            "/api/v3/video-streaming|statuses[]=live" to """{"paging":{},"results":{
                "videoStreamings":[${stream("old", "live", 30)},${stream("new", "live", 2)}],
                "videoStreamModerations":[],"users":[],"files":[]}}""",
            liveStreamRoute(now)
        )
    )

    @After
    fun tearDown() = session.stop()

    @Test
    fun liveStreamIsReadWithItsStateHostAndWatchAddress() {
        session.start()

        val stream = AmityVideoClient.newStreamRepository().getStream("s1")
            .timeout(10, TimeUnit.SECONDS)
            .blockingFirst()

        assertEquals("Market open", stream.getTitle())
        assertEquals(AmityStream.Status.LIVE, stream.getStatus())
        assertEquals("Bob", stream.getUser()!!.displayName)
        assertEquals("https://video.invalid/s1.m3u8", stream.getSerializedWatcherData()!!.getUrl(AmityWatcherData.Format.HLS))
    }

    @Test
    fun liveStreamsAreListedNewestFirst() {
        session.start()

        val streams = collectPaged(
            AmityVideoClient.newStreamRepository().getStreams().statuses(listOf(AmityStream.Status.LIVE)).build().query(), 2
        ) { it.getStreamId() }

        assertEquals(listOf("new", "old"), streams.map { it.getStreamId() })
        assertEquals(AmityStream.Status.LIVE, streams[0].getStatus())
    }
}

package com.elvivik.socialcloud.sdk.api.video.stream

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.sdk.api.core.collectPaged
import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption
import com.elvivik.socialcloud.sdk.api.video.AmityVideoClient
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.model.video.stream.AmityWatcherData
import com.elvivik.socialcloud.sdk.video.data.session.StreamSessionRepository
import com.elvivik.socialcloud.sdk.video.domain.stream.SendStreamSessionUseCase
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

/**
 * Live stream job, as a live-stream post opens its player and the Live tab lists streams: a stream
 * comes from the server into the cache and is read back with its state, its host and the address
 * to watch it at; the streams of a status are listed newest first; a viewing session the player
 * records stays pending until it is reported.
 */
@RunWith(RobolectricTestRunner::class)
class AmityStreamRepositoryTest {

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun liveStreamIsReadWithItsStateHostAndWatchAddress() {
        session.store.users.add("u2", "Bob")
        val s1 = session.store.stories.addStream("Market open", "u2")
        session.start()

        val stream = AmityVideoClient.newStreamRepository().getStream(s1)
            .timeout(10, TimeUnit.SECONDS)
            .blockingFirst()

        assertEquals("Market open", stream.getTitle())
        assertEquals(AmityStream.Status.LIVE, stream.getStatus())
        assertEquals("Bob", stream.getUser()!!.displayName)
        assertEquals("https://video.invalid/$s1.m3u8", stream.getSerializedWatcherData()!!.getUrl(AmityWatcherData.Format.HLS))
    }

    @Test
    fun liveStreamsAreListedNewestFirst() {
        val stories = session.store.stories
        val old = stories.addStream("Stream old", "u2", createdAt = session.store.now().minusMinutes(30))
        val new = stories.addStream("Stream new", "u2", createdAt = session.store.now().minusMinutes(2))
        stories.addStream("Stream recorded", "u2", status = "recorded")
        session.start()

        val streams = collectPaged(
            AmityVideoClient.newStreamRepository().getStreams().statuses(listOf(AmityStream.Status.LIVE)).build().query(), 2
        ) { it.getStreamId() }

        assertEquals(listOf(new, old), streams.map { it.getStreamId() })
        assertEquals(AmityStream.Status.LIVE, streams[0].getStatus())
    }

    @Test
    fun viewingSessionsStayPendingWhenNoApiKeyIsStored() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        EkoDatabase.init(context, AmityDBEncryption.NONE)
        UserDatabase.init(context, AmityDBEncryption.NONE)
        val repository = StreamSessionRepository()
        val sessions = Completable.fromAction {
            repository.createStreamSession("session-1", "stream-1", "Market open", DateTime.now(), "720p")
        }.andThen(repository.getPendingSessions()).subscribeOn(Schedulers.io()).blockingGet()

        // no API key is stored, so nothing can be sent
        SendStreamSessionUseCase().execute(sessions).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS)

        val pending = repository.getPendingSessions().subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(listOf("session-1"), pending.map { it.sessionId })
    }
}

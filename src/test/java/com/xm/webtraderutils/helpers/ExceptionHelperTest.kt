/*
 * Checks how ExceptionHelper.handleException maps three failures: an HTTP error with a JSON body,
 * a failed host lookup, and an exception that is already a WebTrader one.
 */
package com.xm.webtraderutils.helpers

import com.xm.webtraderutils.models.external.exception.GeneralException
import com.xm.webtraderutils.models.external.exception.ServerException
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/**
 * Every failure of a call becomes the WebTraderException the screens show.
 */
class ExceptionHelperTest {

    @Test
    fun serverErrorKeepsTheErrorKeyAndCode() {
        val body = """{"mErrorMessage":"errors.login.invalidCredentials","mErrorCode":3}"""
            .toResponseBody("application/json".toMediaType())
        // Response.error builds a failed 401 response around the body, and HttpException wraps it
        // the way Retrofit throws it.
        val error = ExceptionHelper.handleException(HttpException(Response.error<Any>(401, body)))

        assertTrue(error is ServerException)
        assertEquals("errors.login.invalidCredentials", error.message)
        // The HTTP status becomes errorCode, while the body's mErrorCode (3) comes back from
        // getEventType.
        assertEquals(401, (error as ServerException).errorCode)
        assertEquals(3, error.getEventType())
    }

    @Test
    fun connectionFailureIsNoInternet() {
        val error = ExceptionHelper.handleException(UnknownHostException("no.host"))
        assertTrue(error is GeneralException)
        assertEquals("ERROR.INNER.NO_INTERNET_CONNECTION", error.message)
    }

    @Test
    fun webTraderExceptionPassesUnchanged() {
        val original = GeneralException("errors.jwt.invalidState", "login")
        // assertSame checks identity, so the very same object must come back, not an equal one.
        assertSame(original, ExceptionHelper.handleException(original))
    }
}

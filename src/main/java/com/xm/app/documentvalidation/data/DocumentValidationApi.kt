/*
 * Retrofit interface for the document validation endpoints. Every method takes its full address
 * through @Url, so callers build each endpoint URL. Form posts send their fields as the request
 * body with the client IP as a query parameter, and they only signal completion. Uploads post a
 * multipart body with a UUID in a header and return the server's response.
 */
package com.xm.app.documentvalidation.data

import com.xm.app.documentvalidation.data.entity.ConfirmDocumentsSubmissionRequest
import com.xm.app.documentvalidation.data.entity.FetchSubmittedDocumentsResponse
import com.xm.app.documentvalidation.data.entity.SuccessfulDocumentUploadResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.UUID
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

@JvmSuppressWildcards

interface DocumentValidationApi {
    @POST
    fun submitVerificationForm(@Url url: String, @Query("ipAddress") ip: String, @Body formParams: Map<String, @JvmSuppressWildcards Any>): Completable
    /**
     * Unlike the CRS form body, values in this map may be null.
     */
    @POST
    fun submitDocumentsForm(@Url url: String, @Query("ipAddress") ip: String, @Body formParams: Map<String, @JvmSuppressWildcards Any?>): Completable
    
    @POST
    fun confirmSubmission(@Url url: String, @Body confirmDocumentsRequest: ConfirmDocumentsSubmissionRequest): Completable
    
    @GET
    fun fetchSubmittedDocuments(@Url url: String): Single<FetchSubmittedDocumentsResponse>
    
    /**
     * The Tag header carries the upload's UUID.
     */
    @POST
    fun uploadDocuments(@Header("Tag") id: UUID, @Url url: String, @Body body: MultipartBody): Single<SuccessfulDocumentUploadResponse>
    @GET
    fun fetchDocumentFile(@Url url: String): Single<ResponseBody>
    @GET
    fun fetchDocumentBody(@Url url: String): Single<ResponseBody>

    /**
     * An empty companion, which lets extension functions be declared on the interface type.
     */
    companion object
}

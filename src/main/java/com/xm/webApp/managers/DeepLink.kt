/*
 * Turns an incoming Android Intent or Uri into one DeepLink case that the app can act on.
 * fromIntent checks the intent's data URI first, then community push extras, then a "custom_url"
 * extra, then a "custom_message" extra. It sends URIs through fromUri and JSON messages through
 * fromCustomMessage. fromUri tests path prefixes before the web-pattern and xm-scheme host checks,
 * so the order of its branches decides which case a link gets. Affiliate query parameters are
 * gathered by extractAffiliateParams into a fixed-key map that the registration and AppsFlyer
 * cases carry.
 */
package com.xm.webapp.managers

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Patterns
import com.xm.contract.feature_community.CommunityNotificationModel
import com.xm.feature.community.data.deeplink.hasDeepLinkParams
import com.xm.feature.community.data.deeplink.parseNotificationModel
import com.xm.webTrader.managers.RegistrationType
import com.xm.webTrader.models.internal.user.ValidationStatus
import com.xm.logger.BugTracker
import org.json.JSONObject

sealed class DeepLink {

    data class EmailConfirmation(
        val url: String?,
        val token: String?,
        val language: String?,
        val registrationType: RegistrationType
    ) : DeepLink(), Parcelable {

        /**
         * Writes url, token, language and then registrationType; createFromParcel reads them back
         * in this same order, so the two methods must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(token)
            parcel.writeString(language)
            parcel.writeParcelable(registrationType, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EmailConfirmation> {
            override fun createFromParcel(parcel: Parcel): EmailConfirmation {
                // Reads the three strings and then registrationType in write order; the non-null
                // assertion requires a registrationType to have been written.
                return EmailConfirmation(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(EmailConfirmation::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<EmailConfirmation?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CreateProfile(val token: String?) : DeepLink()
    data class Login(val userId: String?) : DeepLink()
    /** A document validation push: a status for the account named by userId, or a proof-of-residence result. */
    sealed class Validation : DeepLink() {
        abstract val userId: String
        abstract val status: ValidationStatus

        /**
         * fromCustomMessage builds this case for a "document_validation" message, using its JSON
         * "id" and "status".
         */
        data class Status(override val userId: String, override val status: ValidationStatus) : Validation()
        /**
         * fromCustomMessage builds this case for a "por_validation" message; the fields are read
         * the same way as for Status.
         */
        data class POR(override val userId: String, override val status: ValidationStatus) : Validation()
    }
    data class RegisterDemoAccount(
        val shouldFinished: Boolean,
        val extras: Map<String, String?>,
        val hideLiveAccountForm: Boolean = false,
        val compulsoryFields: Map<String, String> = emptyMap(),
    ) : DeepLink()
    data class RegisterRealAccount(
        val shouldFinished: Boolean,
        val extras: Map<String, String?>,
        val hideLiveAccountForm: Boolean = false,
        val compulsoryFields: Map<String, String> = emptyMap(),
    ) : DeepLink()
    data class AppsFlyerUrl(val url: Uri, val extras: Map<String, String?>) : DeepLink() // url from appsflyer onelink
    data class Unknown(val uri: String) : DeepLink()
    /**
     * Built for any link that matches the web URL pattern whose host neither starts with
     * "onelink.me" nor contains "sendgrid".
     */
    data class WebUrl(val uri: Uri) : DeepLink() {
        /** Web pages the app opens itself, by the prefix of the link's path; the first match wins. */
        enum class Paths(val value: String) {
            COMPETITIONS("/competitions"),
            COPY_TRADING("/copy-trading"),
            PROMOTIONS("/promotions"),
            REGISTER_ACCOUNT("/register"),
            DEFAULT_WEBVIEW_URL("/members"),
        }
    }
    /**
     * fromUri passes orEmpty() for the email, so a deposit link without an email query gives ""
     * here instead of null.
     */
    data class SwitchAndDeposit(val userId: String?, val email: String, val pushToken: String?) : DeepLink()
    data class OpenChart(val symbol: String?) : DeepLink()
    object ValidateProfileDetails : DeepLink()
    object ValidateDocuments : DeepLink()
    object Platform : DeepLink()
    data class SendGridUniveral(val link: String?) : DeepLink() // a mail tracking link that redirects to the real one
    object CreateAdditionalReal : DeepLink()
    data class CommunityNotification(val postNotificationData: CommunityNotificationModel) : DeepLink()

    companion object {
        /**
         * The first matching branch wins, so a data URI takes precedence over any extras the same
         * intent carries.
         */
        fun fromIntent(intent: Intent): DeepLink {
            return when {
                intent.data != null -> fromUri(intent.data)
                // A community push carries its data as extras.
                intent.extras?.let { extras -> hasDeepLinkParams(extras.keySet().associateWith { extras.get(it) }) } == true ->
                    CommunityNotification(parseNotificationModel(intent.extras!!.keySet().associateWith { intent.extras!!.get(it) }))
                // If the extra holds no string, the null Uri reaches fromUri and becomes
                // Unknown("empty uri").
                intent.hasExtra("custom_url") -> {
                    fromUri(intent.getStringExtra("custom_url")?.let { Uri.parse(it) })
                }
                intent.hasExtra("custom_message") -> {
                    val customMessage = intent.getStringExtra("custom_message")
                    if (customMessage?.startsWith("xm://login") == true) {
                        fromUri(Uri.parse(customMessage))
                    } else {
                        fromCustomMessage(customMessage)
                    }
                }
                else -> Unknown(intent.toString())
            }
        }

        fun fromUri(uri: Uri?): DeepLink {
            return when {
                uri == null -> Unknown("empty uri")

                // Email confirmation
                uri.path?.startsWith("/register/account/validate_") == true -> {

                    val url = uri.toString()
                    val token = uri.lastPathSegment
                    val language = uri.getQueryParameter("lang")
                    val path = uri.path ?: ""

                    // Any validate_ path with another suffix falls back to DEMO.
                    val registrationType = when {
                        path.startsWith("/register/account/validate_demo_account") -> RegistrationType.DEMO
                        path.startsWith("/register/account/validate_real_account") -> RegistrationType.REAL
                        else -> RegistrationType.DEMO
                    }

                    EmailConfirmation(url = url, token = token, language = language, registrationType = registrationType)
                }

                // Mobile login
                uri.path?.startsWith("/member/mobile/login") == true -> {
                    val userId = uri.getQueryParameter("account")
                    Login(userId)
                }

                // Create profile validation
                uri.path?.startsWith("/register/profile-validated") == true -> {
                    val token = uri.lastPathSegment
                    CreateProfile(token)
                }

                // This branch must stay after the validate_ branch, because those paths also start
                // with /register/account. For example, /register/account/real?affid=7 gives
                // RegisterRealAccount(true, extras) with "affId" set to "7".
                uri.path?.startsWith("/register/account") == true -> {
                    val extras = extractAffiliateParams(uri)
                    when (uri.lastPathSegment) {
                        "demo" -> RegisterDemoAccount(true, extras)
                        "real" -> RegisterRealAccount(true, extras)
                        else -> Unknown("Unknown account type")
                    }
                }
                // The /goto paths register without checking the last segment; only the prefix
                // selects demo or real.
                uri.path?.startsWith("/goto/demo") == true -> {
                    val extras = extractAffiliateParams(uri)
                    RegisterDemoAccount(true, extras)
                }
                uri.path?.startsWith("/goto/real") == true -> {
                    val extras = extractAffiliateParams(uri)
                    RegisterRealAccount(true, extras)
                }
                // The whole link string must match the web pattern. Web links are split by host
                // and never reach the xm-scheme checks below.
                Patterns.WEB_URL.matcher(uri.toString()).matches() -> {
                    if (uri.host?.startsWith("onelink.me") == true) {
                        val extras = extractAffiliateParams(uri)
                        AppsFlyerUrl(uri, extras)
                    } else if (uri.host?.contains("sendgrid") == true) {
                        SendGridUniveral(uri.toString())
                    } else {
                        WebUrl(uri)
                    }
                }

                // From here on the scheme is "xm" and the host alone selects the case; query
                // parameters fill the fields.
                uri.scheme != "xm" -> Unknown("invalid scheme $uri")

                uri.host == "login" -> {
                    val user = uri.getQueryParameter("user")
                    Login(user)
                }

                uri.host == "deposit" -> SwitchAndDeposit(uri.getQueryParameter("account"),
                    uri.getQueryParameter("email").orEmpty(), uri.getQueryParameter("token"))

                uri.host == "chart" -> OpenChart(uri.getQueryParameter("symbol"))

                uri.host == "validate_profile" -> ValidateProfileDetails

                uri.host == "validate_documents" -> ValidateDocuments

                uri.host == "platform" -> Platform

                uri.host == "create_real" -> CreateAdditionalReal

                // Unlike the web registration paths, the account type comes from the "type" query
                // and shouldFinished is false.
                uri.host == "register" -> {
                    val extras = extractAffiliateParams(uri)
                    when (uri.getQueryParameter("type")) {
                        "demo" -> RegisterDemoAccount(false, extras)
                        "real" -> RegisterRealAccount(false, extras)
                        else -> Unknown("Unknown account type")
                    }
                }

                else -> Unknown(uri.toString())
            }
        }

        /**
         * A null message becomes "", which org.json rejects with an exception, so it ends in the
         * catch branch as Unknown.
         */
        fun fromCustomMessage(customMessage: String?): DeepLink {
            return try {
                JSONObject(customMessage ?: "").run {
                    when (optString("type")) {
                        "document_validation" -> {
                            val id = optString("id")
                            // valueOf throws unless "status" equals a ValidationStatus constant
                            // name exactly; that exception is caught below.
                            val status = ValidationStatus.valueOf(optString("status"))
                            Validation.Status(id, status)
                        }
                        "por_validation" -> Validation.POR(optString("id"), ValidationStatus.valueOf(optString("status")))
                        else -> Unknown("unknown type")
                    }
                }
            } catch (e: Exception) {
                // Logs the raw message with the exception; the failure then yields Unknown, the
                // same result as an unrecognised type.
                BugTracker.getInstance().logAsync(3, "DeepLink", "Create DeepLink error for CUSTOM_MESSAGE : $customMessage", e)
                Unknown("unknown type")
            }
        }

        /**
         * Each key is looked up first under its lowercase query name and then under its camel-case
         * name; the referrer uses "Referer" and then "refererUrl". The returned map always holds
         * all ten camel-case keys, with null for any parameter that is absent. For example,
         * ?clickId=9&affid=3 gives "affId" = "3" and "clickId" = "9", and the other eight keys are
         * null.
         */
        fun extractAffiliateParams(
            uri: Uri
        ): Map<String, String?> {
            val affId = uri.getQueryParameter("affid") ?: uri.getQueryParameter("affId")
            val affIdTs = uri.getQueryParameter("affidts") ?: uri.getQueryParameter("affIdTs")
            val clickId = uri.getQueryParameter("clickid") ?: uri.getQueryParameter("clickId")
            val clickIdTs = uri.getQueryParameter("clickidts") ?: uri.getQueryParameter("clickIdTs")
            val rafId = uri.getQueryParameter("rafid") ?: uri.getQueryParameter("rafId")
            val rafIdTs = uri.getQueryParameter("rafidts") ?: uri.getQueryParameter("rafIdTs")
            val gId = uri.getQueryParameter("gid") ?: uri.getQueryParameter("gId")
            val gIdTs = uri.getQueryParameter("gidts") ?: uri.getQueryParameter("gIdTs")
            val campaignId = uri.getQueryParameter("campaignid") ?: uri.getQueryParameter("campaignId")
            val refererUrl = uri.getQueryParameter("Referer") ?: uri.getQueryParameter("refererUrl")

            return mapOf(
                "affId" to affId,
                "affIdTs" to affIdTs,
                "clickId" to clickId,
                "clickIdTs" to clickIdTs,
                "rafId" to rafId,
                "rafIdTs" to rafIdTs,
                "gId" to gId,
                "gIdTs" to gIdTs,
                "campaignId" to campaignId,
                "refererUrl" to refererUrl,
            )
        }
    }


}

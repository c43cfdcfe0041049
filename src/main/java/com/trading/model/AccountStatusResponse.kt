package com.trading.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime

/**
 * Account status response including account details
 *
 * @property brandName account brand name
 * @property validationStatus current validation status
 * @property ndbStatus NDB status
 * @property name user's name
 * @property emailStatus user's email status, serialized as "email"
 * @property phone user's phone
 * @property address user's address
 * @property defaultTradingAccountId default trading account ID
 * @property demoAccount demo account details
 * @property realAccounts list of real account details
 * @property registrationStatus registration status
 * @property serverTime server timestamp
 * @property agreeDwollaTerms Dwolla terms agreement status
 * @property countryCode user's country code
 * @property additionalDocuments number of additional documents
 * @property w8benStatus W-8BEN form status
 * @property restrictions list of account restrictions
 */
@Serializable
data class AccountStatusResponse(
    val brandName: String,
    val validationStatus: ValidationStatus = ValidationStatus.NOT_STARTED,
    val ndbStatus: NdbStatus = NdbStatus.NOT_ELIGIBLE,
    val name: Name,
    @SerialName("email")
    val emailStatus: EmailStatus,
    val phone: Phone = Phone(),
    val address: AddressResponse? = null,
    val defaultTradingAccountId: Long,
    val demoAccount: AccountStatusDetails,
    val realAccounts: List<AccountStatusDetails>,
    val registrationStatus: RegistrationStatus? = null,
    @Contextual
    val serverTime: ZonedDateTime,
    val agreeDwollaTerms: Boolean? = null,
    val countryCode: String? = null,
    val additionalDocuments: Int = 0,
    val w8benStatus: W8BenStatus = W8BenStatus.NOT_APPLICABLE,
    val restrictions: List<String> = emptyList()
)

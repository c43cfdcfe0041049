package com.xm.webapp.activities

import androidx.appcompat.app.AppCompatActivity
import com.xm.analytics.DocumentValidation
import com.xm.app.UserAwareComponent
import com.xm.app.XmActivityUserAwareComponent

/**
 * Base activity that delegates the user awareness of [UserAwareComponent], such as validating
 * the user's identity, to an [XmActivityUserAwareComponent]
 */
@Deprecated("please migrate to XmActivity instead extending AppCompatActivity to expose all required methods from UserAwareComponent interface")
abstract class UserAwareActivity : XmActivity(), UserAwareComponent {

    /**
     * Every UserAwareComponent call this class overrides is forwarded to this delegate.
     */
    val userAwareDelegate = XmActivityUserAwareComponent()

    /**
     * Returns the delegate's setup result for the given activity.
     */
    fun canHandleActivity(activity: XmActivity): Boolean = userAwareDelegate.setupFromActivity(activity)

    override fun showUserValidation(activity: AppCompatActivity, entryPoint: DocumentValidation.EntryPoint) =
        userAwareDelegate.showUserValidation(activity, entryPoint)

}

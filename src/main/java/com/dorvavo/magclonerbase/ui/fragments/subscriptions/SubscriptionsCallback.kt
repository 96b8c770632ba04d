/*
 * Receives a chosen subscription, or a request to log in, from the subscriptions list.
 */
package com.dorvavo.magclonerbase.ui.fragments.subscriptions

import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData

interface SubscriptionsCallback {

    fun onPressSubscription(sub: SubsInfoAppData)

    fun pressLogin()
}

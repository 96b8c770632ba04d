/*
 * Queues read-time events in Realm and tracks which have been sent: getUnsentEvents returns
 * detached copies, and setEventsSent flags those copies and writes them back asynchronously.
 */
package com.dorvavo.pocketmagsplus.database

import com.dorvavo.pocketmagsplus.model.ReadTimeEvent

import java.util.ArrayList

import javax.inject.Inject

class PlusReadTime @Inject constructor() : PlusDbBase() {

    fun addEvent(readTimeEvent: ReadTimeEvent) {
        realm.executeTransactionAsync {
            it.insert(readTimeEvent)
        }
    }

    fun getUnsentEvents() : ArrayList<ReadTimeEvent>? {
        val events = ArrayList<ReadTimeEvent>()
        // Always returns a list, which is empty when every event is already sent.
        events.addAll(realm.copyFromRealm(realm
            .where(ReadTimeEvent::class.java)
            .equalTo("eventSent", false)
            .findAll())
        )
        return events
    }

    fun setEventsSent(events: List<ReadTimeEvent>) {
        realm.executeTransactionAsync { realm ->
            events.forEach { event ->
                event.eventSent = true
            }
            realm.insertOrUpdate(events)
        }
    }

}

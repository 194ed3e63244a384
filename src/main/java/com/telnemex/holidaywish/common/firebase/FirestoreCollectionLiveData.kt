/*
 * Exposes a Firestore collection as LiveData holding an ordered list that it keeps in sync by
 * hand. While observed, a snapshot listener is registered; each snapshot's document changes are
 * applied in order to one mutable list at their reported indices, turned into T by the
 * transformer. Becoming inactive removes the listener, and the next activation empties the list
 * and rebuilds it from the fresh listener's ADDED changes. The list is built only from the changes
 * it receives, so applying them out of order or skipping one would leave the indices wrong.
 */
package com.telnemex.holidaywish.common.firebase

import androidx.lifecycle.LiveData
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import timber.log.Timber

class FirestoreCollectionLiveData<T>(
        private val reference: CollectionReference,
        private val transformer: (QueryDocumentSnapshot) -> T
) : LiveData<List<T>>(), EventListener<QuerySnapshot> {

    private var registration: ListenerRegistration? = null
    /**
     * The same list object is the LiveData value and is mutated in place, so observers hold a live
     * reference to it.
     */
    private val items = mutableListOf<T>()

    init {
        value = items
    }

    override fun onActive() {
        // Each activation attaches a fresh listener, which delivers every document again as ADDED.
        items.clear()
        registration = reference.addSnapshotListener(this)
    }

    override fun onInactive() {
        super.onInactive()
        registration?.remove()
        registration = null
    }

    private fun transformChange(change: DocumentChange): T {
        return transformer.invoke(change.document)
    }

    private fun addChange(change: DocumentChange) {
        // newIndex is the position in the query result after this change, so inserting there keeps
        // query order.
        items.add(change.newIndex, transformChange(change))
    }

    private fun updateChange(change: DocumentChange) {
        if (change.oldIndex == change.newIndex) {
            // Item changed but remained in same position
            items[change.oldIndex] = transformChange(change)
        } else {
            // Item changed and changed position
            items.removeAt(change.oldIndex)
            // Removing first matters: newIndex refers to the list without the old entry.
            items.add(change.newIndex, transformChange(change))
        }
    }

    private fun removeChange(change: DocumentChange) {
        items.removeAt(change.oldIndex)
    }

    override fun onEvent(querySnapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
        // On error only a log line is written and the current list is left as it was.
        if (e != null) {
            Timber.i(e, "onEvent:error")
            return
        }

        Timber.d("onEvent:numChanges: " + querySnapshot?.documentChanges?.size)
        // Dispatch the event
        for (change in querySnapshot!!.documentChanges) {
            when (change.type) {
                DocumentChange.Type.ADDED -> addChange(change)
                DocumentChange.Type.MODIFIED -> updateChange(change)
                DocumentChange.Type.REMOVED -> removeChange(change)
            }
            // Reassigning the same list is what notifies observers; it happens after every single
            // change, not once per snapshot.
            value = items
        }
    }

}

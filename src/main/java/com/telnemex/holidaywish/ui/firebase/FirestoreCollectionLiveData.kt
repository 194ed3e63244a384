/*
 * Mirrors a Firestore collection as an in-memory list and publishes it as LiveData while it has
 * active observers. A snapshot listener is attached in onActive and removed in onInactive. Each
 * onEvent applies the batch's DocumentChanges in order: it maps each document with transformer,
 * then inserts, replaces, moves or removes entries at the indices Firestore reports. The same
 * mutable list instance is assigned as value after every change, so observers always receive one
 * shared list object.
 */
package com.telnemex.holidaywish.ui.firebase

import androidx.lifecycle.LiveData
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import timber.log.Timber

class FirestoreCollectionLiveData<T>(
    val cref: CollectionReference,
    val transformer: (doc: DocumentSnapshot) -> T
) : LiveData<List<T>>(), EventListener<QuerySnapshot> {

    val items: MutableList<T> = mutableListOf()
    var registration: ListenerRegistration? = null

    init {
        // Observers get the empty list straight away, before any snapshot arrives.
        value = items
    }

    override fun onActive() {
        // Each activation attaches a fresh listener. Firestore first delivers every existing
        // document as ADDED, so items are emptied here or entries get duplicated.
        items.clear()
        registration = cref.addSnapshotListener(this)
    }

    override fun onInactive() {
        super.onInactive()
        registration?.remove()
        registration = null
    }

    fun mapChange(change: DocumentChange): T {
        return transformer(change.document)
    }

    fun addItem(change: DocumentChange) {
        // newIndex is the document's position after the earlier changes in this batch, so the
        // changes must be applied in the order they arrive.
        items.add(change.newIndex, mapChange(change))
    }

    fun updateItem(change: DocumentChange) {
        // An unchanged index means the document was edited in place. Otherwise it moved: oldIndex
        // 2 and newIndex 0 removes the entry at 2, then inserts the new mapping at 0.
        if (change.oldIndex == change.newIndex) {
            items[change.oldIndex] = mapChange(change)
        } else {
            items.removeAt(change.oldIndex)
            items.add(change.newIndex, mapChange(change))
        }
    }

    fun removeItem(change: DocumentChange) {
        items.removeAt(change.oldIndex)
    }

    override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
        // Handle errors
        if (e != null) {
            // On error the list keeps its last contents and no new value is posted.
            Timber.i(e, "onEvent:error")
            return
        }

        // Dispatch the event
        Timber.d("onEvent:numChanges: ${snapshot?.documentChanges?.size}")
        for (change in snapshot!!.documentChanges) {
            when (change.type) {
                DocumentChange.Type.ADDED -> addItem(change)
                DocumentChange.Type.MODIFIED -> updateItem(change)
                DocumentChange.Type.REMOVED -> removeItem(change)
            }
            // The value is posted after each change rather than once per batch.
            value = items
        }
    }
}

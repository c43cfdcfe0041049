// Stand-in for androidx.room:room-rxjava3 (not served): thrown when a Single query finds no row.
package androidx.room.rxjava3

class EmptyResultSetException(message: String) : RuntimeException(message)

// Stand-in for ValueEventListener: onDataChange with the data, onCancelled on failure.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

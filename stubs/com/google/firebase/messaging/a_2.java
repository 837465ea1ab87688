// Stands in for the Firebase Cloud Messaging token store, kept static on FirebaseMessaging.
package com.google.firebase.messaging;

public final class a_2 {
}

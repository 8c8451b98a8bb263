// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase, not served by Maven Central):
// there is no Firebase here, so the registration token is made on this device (random, kept until deleted).
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String token;

    private FirebaseMessaging() {}

    @NonNull
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    @NonNull
    public synchronized Task<String> getToken() {
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) sb.append(String.format("%02x", b));
            token = sb.toString();
        }
        return Task.forResult(token);
    }

    @NonNull
    public synchronized Task<Void> deleteToken() {
        token = null;
        return Task.forResult(null);
    }
}

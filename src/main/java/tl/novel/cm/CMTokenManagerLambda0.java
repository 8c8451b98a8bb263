/*
 * Adapts a Play Services success callback to OnCMTokenReceivedListener and hands the received
 * token string on unchanged.
 */
package tl.novel.cm;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CMTokenManagerLambda0 implements OnSuccessListener<String> {
    public final OnCMTokenReceivedListener listener;

    public CMTokenManagerLambda0(OnCMTokenReceivedListener listener, int classId) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String token) {
        listener.onCMTokenReceived(token);
    }
}

package tl.novel.cm;

/*
 * Получатель токена Firebase Cloud Messaging.
 * */
public interface OnCMTokenReceivedListener {
    void onCMTokenReceived(String token);
}

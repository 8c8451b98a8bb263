package tl.novel.cm;

import android.content.Context;
import android.content.Intent;

import tl.novel.comment.CommentActivity;
import tl.novel.project.ProjectActivity;
import tl.novel.volume.VolumeActivity;

/*
 * Обработка данных push-уведомления (Firebase Cloud Messaging):
 * канал "replies" открывает ответ в комментариях, остальные каналы (обновления) — том, а без тома — проект.
 * */
public class CMMessageHandler {
    public final Context context;
    // уведомление пришло, пока приложение было в фоне, и открыто из системной шторки
    public boolean background;

    public CMMessageHandler(Context context) {
        this.context = context;
    }

    public void handleExtras(String channel, String fullUrl, String title, String shortName, String body,
                             String updatesCount, String commentPart, String replyPart,
                             int topicId, int commentId, int replyId, int replyPos) {
        if ("replies".equals(channel)) {
            Intent intent = new Intent(context, CommentActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("topicId", topicId);
            intent.putExtra("commentId", commentId);
            intent.putExtra("replyId", replyId);
            intent.putExtra("replyPos", replyPos);
            context.startActivity(intent);
        } else if (shortName.isEmpty()) {
            // сообщение о проекте (без тома)
            Intent intent = new Intent(context, ProjectActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("fullUrl", fullUrl);
            intent.putExtra("title", title);
            context.startActivity(intent);
        } else {
            VolumeActivity.startNewTask(context, 0, 0, fullUrl, shortName);
        }
    }
}

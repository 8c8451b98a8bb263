/*
 * Parses HTML into styled spans and appends the result to this builder, with a caller-supplied tag
 * handler for tags the framework parser leaves to it.
 */
package tl.novel.utils;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * 追加 HTML 文本，支持自定义的标签处理类
 *
 */
public final class SpannableStringBuilderEx extends SpannableStringBuilder {

    @SuppressWarnings("deprecation")
    public void appendHtml(String strHtml, Html.TagHandler tagHandler) {
        // API 24 and above use the compact mode, which puts single line breaks between block
        // elements; neither branch passes an image getter.
        Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(strHtml, Html.FROM_HTML_MODE_COMPACT, null, tagHandler) : Html.fromHtml(strHtml, null, tagHandler);
        append(spanned);
    }

}

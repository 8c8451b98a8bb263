/*
 * Supplies the image list that an ImageAttachAdapter displays, by count and by index.
 */
package tl.novel.widgets.ecv;

public interface ImageAttachBinder {
    int onGetItemCount();
    ImageAttachModel onGetItem(int position);
}

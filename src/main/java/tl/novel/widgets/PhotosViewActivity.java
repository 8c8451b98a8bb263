/*
 * A full-screen pager of zoomable images. Callers pass URLs through one of the two start methods,
 * which put the array and a start position into the intent. onCreate builds a black ViewPager2
 * whose pages are PhotoDraweeViews, each loading one URL, and finishes at once if no URLs were
 * passed.
 */
package tl.novel.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.drawable.ScalingUtils;
import com.github.koston.photosview.view.PhotoDraweeView;

/*
 * Перегляд зображень на весь екран з гортанням і масштабуванням
 * */
public class PhotosViewActivity extends AppCompatActivity {

    /*
     * Зображення з адресами мініатюр: розмір мініатюри (напр. "240px") у адресах
     * замінюється великим розміром (напр. "1080px")
     * */
    public static void start(Context context, String thumbSize, String largeThumbSize, String[] urls) {
        // Every occurrence of thumbSize in each URL is replaced, e.g. ".../240px/a.jpg" with
        // "240px" and "1080px" becomes ".../1080px/a.jpg". Null entries stay null, and viewing
        // starts at the first image.
        String[] large = new String[urls.length];
        for (int i = 0; i < urls.length; ++i)
            large[i] = urls[i] == null ? null : urls[i].replace(thumbSize, largeThumbSize);
        start(context, 0, large);
    }

    public static void start(Context context, int position, String[] urls) {
        Intent intent = new Intent(context, PhotosViewActivity.class);
        // The array travels in the intent; onCreate reads it back under the same key.
        intent.putExtra("urls", urls);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] urls = getIntent().getStringArrayExtra("urls");
        // With no images there is nothing to page, so the activity closes immediately.
        if (urls == null || urls.length == 0) {
            finish();
            return;
        }
        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PhotoDraweeView photo = new PhotoDraweeView(parent.getContext());
                photo.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // FIT_CENTER scales the whole image to fit the screen.
                photo.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(photo) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((PhotoDraweeView) holder.itemView).setImageURI(urls[position]);
            }

            @Override
            public int getItemCount() {
                return urls.length;
            }
        });
        setContentView(pager);
        // The intent's position is applied only on first creation, without animation; ViewPager2
        // clamps it to the item range.
        if (savedInstanceState == null)
            pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }
}

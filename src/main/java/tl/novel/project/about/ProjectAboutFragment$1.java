/*
 * Fresco listener for the project cover image. A load failure only prints the stack trace. A final
 * image makes the fragment's cover view clickable, using the model captured at construction.
 */
package tl.novel.project.about;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import tl.novel.utils.ChipUtilsLambda0;

public class ProjectAboutFragment$1 extends BaseControllerListener<ImageInfo> {
    public final ProjectAboutFragment this$0;
    public final ProjectAboutModel val$model;

    public ProjectAboutFragment$1(ProjectAboutFragment this$0, ProjectAboutModel model) {
        this.this$0 = this$0;
        this.val$model = model;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // The click listener is set only here, after the final image arrives, so a failed load
        // never installs it.
        this.this$0.sdwProjectCovers.setOnClickListener(new ChipUtilsLambda0(this, val$model, 3));
    }
}

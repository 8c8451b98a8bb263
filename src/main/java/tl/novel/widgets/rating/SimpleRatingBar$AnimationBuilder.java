/*
 * Animation builder for a SimpleRatingBar: construction creates a BounceInterpolator and asks the
 * parent for its star count, storing nothing.
 */
package tl.novel.widgets.rating;

import android.view.animation.BounceInterpolator;

import type.CustomType_Values;

public class SimpleRatingBar$AnimationBuilder {

    public SimpleRatingBar$AnimationBuilder(SimpleRatingBar parent,
                                            CustomType_Values interpolatorType) {
        new BounceInterpolator();
        parent.getNumberOfStars();
    }
}

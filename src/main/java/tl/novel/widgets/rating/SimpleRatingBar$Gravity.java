/*
 * Left and Right gravity, each carrying a fixed integer id, 0 and 1.
 */
package tl.novel.widgets.rating;

public enum SimpleRatingBar$Gravity {
    Left(0),

    Right(1);

    SimpleRatingBar$Gravity(int gravity) {
        this.id = gravity;
    }

    public final int id;
}

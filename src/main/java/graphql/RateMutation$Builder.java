package graphql;

import com.apollographql.apollo.api.Input;

// The builder of RateMutation: the project selector and the score to submit.
public class RateMutation$Builder {
   public Object project;
   public int score;

   public RateMutation$Builder(Object project, int score) {
      // Only the no-argument form sets project to Input.absent(); score keeps its int default of
      // 0.
      this.project = project;
      this.score = score;
   }

   public RateMutation$Builder() {
      this.project = Input.absent();
   }
}

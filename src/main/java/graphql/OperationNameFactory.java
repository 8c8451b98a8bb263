/*
 * Maps an integer selector to the GraphQL operation name that Apollo reports for an operation.
 * Each operation keeps one instance built with its own selector, and name() resolves the string on
 * every call.
 */
package graphql;

import com.apollographql.apollo.api.OperationName;

/**
 * The operation name of every operation; classId selects the operation (0 UserQuery, then the others by class name).
 */
public final class OperationNameFactory implements OperationName
{
    /**
     * Fixed at construction, so an instance returns the same name for its whole life;
     * SectionsListQuery, for example, builds its instance with 20.
     */
    public final int classId;
    
    public OperationNameFactory(final int classId) {
        this.classId = classId;
    }
    
    @Override
    public String name() {
        // There is no lookup table or cache, and each case returns a literal, so equal selectors
        // give equal strings; selectors 0 to 27 each have their own case.
        switch (this.classId) {
            case 0:
                return "UserQuery";
            case 1:
                return "AllUpdatesQuery";
            case 2:
                return "ChapterContentsQuery";
            case 3:
                return "ChapterTextQuery";
            case 4:
                return "CheckFavoriteQuery";
            case 5:
                return "CommentRepliesQuery";
            case 6:
                return "DeleteCommentMutation";
            case 7:
                return "EditCommentMutation";
            case 8:
                return "FavoriteMutation";
            case 9:
                return "FavoritesQuery";
            case 10:
                return "FilterProjectsQuery";
            case 11:
                return "NotificationSettingsMutation";
            case 12:
                return "NotificationSettingsQuery";
            case 13:
                return "NotificationTokenMutation";
            case 14:
                return "ProjectAboutQuery";
            case 15:
                return "ProjectSubProjectsQuery";
            case 16:
                return "ProjectUpdatesQuery";
            case 17:
                return "ProjectsListsQuery";
            case 18:
                return "ProjectsQuery";
            case 19:
                return "RateMutation";
            case 20:
                return "SectionsListQuery";
            case 21:
                return "SubmitCommentMutation";
            case 22:
                return "TopicChangeSubscription";
            case 23:
                return "UnFavoriteMutation";
            case 24:
                return "UnRateMutation";
            case 25:
                return "UserAvatarMutation";
            case 26:
                return "VolumeAboutQuery";
            case 27:
                return "VolumeCommentsQuery";
            // Any selector not matched above, including 28, larger values and negative numbers,
            // lands here, so a wrong selector yields this name instead of failing.
            default:
                return "VolumeRequisitesQuery";
        }
    }
}

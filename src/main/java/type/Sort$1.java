/*
 * Sort$1 has three jobs, and the integer $r8$classId set at construction picks which one runs. As
 * an InputFieldMarshaller it writes a GraphQL input object or query-variables object held in
 * this$0 to an InputFieldWriter. As an ObjectReader or ListReader it hands response parsing to a
 * field mapper reached through this$0. Built with two ints, it instead holds a
 * VolumeCommentsTagHandler and turns comment HTML into a Spanned plus a list of image attachments,
 * using Jsoup and Html.fromHtml. this$0 is the only state, and its runtime type must match the
 * chosen id, because every branch casts it without checking.
 */
package type;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.core.util.Pair;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import fragment.CommentFragmentCallbacks;
import fragment.CommentFragment$Mapper;

import graphql.AllUpdatesQuery$Content;
import graphql.AllUpdatesQuery$Content$Mapper;
import graphql.AllUpdatesQuery$UpdateSummary;
import graphql.AllUpdatesQuery$Variables;
import graphql.ChapterTextQuery$Variables;
import graphql.CommentRepliesQuery$Content$Fragments$Mapper;
import graphql.CommentRepliesQuery$Variables;
import graphql.DeleteCommentMutation$Variables;
import graphql.FavoritesQuery$Data$1;
import graphql.FavoritesQuery$Genre$1;
import graphql.FavoritesQuery$Name$Mapper;
import graphql.FavoritesQuery$Title$1;
import graphql.FilterProjectsQuery$Variables;
import graphql.MultiItemReader;
import graphql.NotificationSettingsMutation$Variables;
import graphql.ProjectUpdatesQuery$Variables;
import graphql.ProjectsQuery$Content$Mapper;
import graphql.ProjectsQuery$Data$1;
import graphql.ProjectsQuery$Variables;
import graphql.RateMutation$Data$1;
import graphql.RateMutation$Variables;
import graphql.UnRateMutation$Variables;
import graphql.UserQuery$CurrentUser$1;
import graphql.VolumeAboutQuery$Variables;
import graphql.VolumeCommentsQuery$Variables;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import tl.novel.comment.VolumeCommentsTagHandler;
import tl.novel.widgets.ecv.ImageAttachModel;

/**
 * One instance is often passed as "this" into helper writers and readers (MultiItemReader,
 * FavoritesQuery$Genre$1, CommentFragmentCallbacks and others), each built with its own int. Those
 * helpers reach the data through this instance, so its this$0 must stay the object being
 * marshalled or read while they run.
 */
public class Sort$1 implements ResponseReader.ObjectReader, ResponseReader.ListReader, InputFieldMarshaller {
    // selects which of the merged implementations a call runs
    public int $r8$classId;
    /**
     * The object the chosen branch works on. Its type depends on the id: for example Sort for 0,
     * Pageable for 27, SearchFilter for 28, Selector for ids the marshal switch lists no case for,
     * and a VolumeCommentsTagHandler when built by the two-int constructor.
     */
    public Object this$0;

    /**
     * Nothing checks that target fits classId here. A mismatch shows up only later, as a
     * ClassCastException on the first marshal or read that casts this$0.
     */
    public Sort$1(Object target, int classId) {
        $r8$classId = classId;
        this$0 = target;
    }

    /**
     * The two ints go straight into a new VolumeCommentsTagHandler, and the id is fixed at 5.
     * convertComment casts this$0 to that handler, so it can only be called on an instance whose
     * this$0 is such a handler.
     */
    public Sort$1(int first, int second) {
        $r8$classId = 5;
        this$0 = new VolumeCommentsTagHandler(first, second);
    }

    /**
     * Trims the pre element's inner HTML and makes it end with a single break. For example "x =
     * 1\n" becomes "x = 1<br>", while "x = 1<br>" is left as it is, so repeated calls never stack
     * breaks.
     */
    public void convertCode(Element element) {
        String html = element.html().trim();
        element.html(!html.endsWith("<br>") ? html.concat("<br>") : html);
    }

    public Pair<Spanned, ArrayList<ImageAttachModel>> convertComment(String comment) {
        // The regex removes only the first "&gt;&gt;" followed by digits, before Jsoup parses the
        // text. For example "&gt;&gt;42 hi &gt;&gt;7" becomes " hi &gt;&gt;7". A null comment
        // throws NullPointerException here.
        Document document = Jsoup.parse(comment.replaceFirst("&gt;&gt;[0-9]+", ""));
        // Pretty printing is turned off so that html() returns the markup without added newlines
        // or indentation. This keeps the trailing-"<br>" checks and the text passed to
        // Html.fromHtml matching the parsed input.
        Document.OutputSettings settings = new Document.OutputSettings();
        settings.prettyPrint(false);
        document.outputSettings(settings);
        Element body = document.body();
        // getAllElements returns body itself and every descendant in document order, collected
        // into a list before the loop. Removing an element during the loop therefore does not
        // upset the iterator, but that element's descendants are still visited afterwards.
        Iterator iterator = body.getAllElements().iterator();
        // The list stays null when the comment has no img, so the second value of the returned
        // Pair may be null.
        ArrayList<ImageAttachModel> list = null;
        while (iterator.hasNext()) {
            Element child = (Element) iterator.next();
            String tagName = child.tagName();
            String className = child.className();
            // className() returns the whole class attribute. The equals test therefore matches
            // only an anchor whose class is exactly "comment-ref", while the contains test below
            // matches any class string with "quote" anywhere in it.
            if (tagName.equals("a") && className.equals("comment-ref")) {
                child.remove();
            }
            if (tagName.equals("div") && className.contains("quote")) {
                convertQuote(child);
            }
            if (tagName.equals("pre")) {
                convertCode(child);
            }
            // Each image is moved out of the markup into the attachment list. Its index is its
            // place among the images, so three images get 0, 1 and 2 in document order.
            if (tagName.equals("img")) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                int size = list.size();
                // The document was parsed without a base URI, so a relative src cannot be made
                // absolute. Only absolute URLs carry through to the model.
                String src = child.absUrl("src");
                list.add(new ImageAttachModel(size, src));
                child.remove();
            }
        }
        // This serializes the body after all the removals and rewrites above, so only the edited
        // markup reaches the span converter.
        String html = document.body().html();
        VolumeCommentsTagHandler handler = (VolumeCommentsTagHandler) this$0;
        // On API 24 and above, the overload with flags 0 is used, which is legacy mode. Older
        // devices use the overload without flags. The ImageGetter is null because every img was
        // already removed. Unknown tags such as the "quot" tags made by convertQuote go to the tag
        // handler.
        Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(html, 0, null, handler)
                : Html.fromHtml(html, null, handler);
        return new Pair<>(spanned, list);
    }

    /**
     * The quote div is renamed to "quot", which Html.fromHtml does not know, so the tag reaches
     * VolumeCommentsTagHandler. Its content gets one trailing break, as in convertCode, and a
     * break is inserted before it so the quote starts on its own line.
     */
    public void convertQuote(Element element) {
        element.tagName("quot");
        String html = element.html().trim();
        element.html(!html.endsWith("<br>") ? html.concat("<br>") : html);
        element.before("<br>");
    }

    /**
     * Each branch writes the fields of one input type in a fixed order. Plain fields are always
     * written. Input-wrapped fields are written only when defined, and a defined null becomes an
     * explicit null, so a field that is left out stays different from a field sent as null.
     */
    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        switch ($r8$classId) {
            case 0:
                // For a Sort, sortBy is always sent. sortOrder is sent as the enum's rawValue, or
                // as null when it is defined without a value.
                writer.writeString("sortBy", ((Sort) this$0).sortBy);
                if (((Sort) this$0).sortOrder.defined) {
                    writer.writeString("sortOrder",
                            ((Sort) this$0).sortOrder.value != null
                            ? ((SortOrder) ((Sort) this$0).sortOrder.value).rawValue : null);
                }
                return;
            case 1:
                // section and page are required here. langs is written through a MultiItemReader
                // built with this instance and 17, which reads the language values back through
                // this$0.
                writer.writeObject("section", ((AllUpdatesQuery$Variables) this$0).section.marshaller());
                writer.writeObject("page", ((Pageable) ((AllUpdatesQuery$Variables) this$0).page).marshaller());
                writer.writeList("langs", new MultiItemReader(this, 17));
                writer.writeInt("width", ((AllUpdatesQuery$Variables) this$0).width);
                return;
            case 2:
                writer.writeObject("volume", ((ChapterTextQuery$Variables) this$0).chapter.marshaller());
                return;
            case 3:
                writer.writeObject("chapter", ((ChapterTextQuery$Variables) this$0).chapter.marshaller());
                return;
            case 4:
                writer.writeObject("project", ((ChapterTextQuery$Variables) this$0).chapter.marshaller());
                return;
            case 5:
                {
                    // The comment selector is required. replies and sort are optional, so a
                    // request with neither defined sends only comment and commentLoaded.
                    writer.writeObject("comment", ((CommentRepliesQuery$Variables) this$0).comment.marshaller());
                    Input replies = ((CommentRepliesQuery$Variables) this$0).replies;
                    if (replies.defined) {
                        Object value = replies.value;
                        writer.writeObject("replies", value != null ? ((Pageable) value).marshaller() : null);
                    }
                    Input sort = ((CommentRepliesQuery$Variables) this$0).sort;
                    if (sort.defined) {
                        Object value = sort.value;
                        writer.writeObject("sort", value != null ? ((Sort) value).marshaller() : null);
                    }
                    writer.writeBoolean("commentLoaded", ((CommentRepliesQuery$Variables) this$0).commentLoaded);
                    return;
                }
            case 6:
                // A single required int, with no optional fields.
                writer.writeInt("commentId", ((DeleteCommentMutation$Variables) this$0).commentId);
                return;
            case 7:
                writer.writeInt("commentId", ((RateMutation$Variables) this$0).score);
                writer.writeString("message", (String) ((RateMutation$Variables) this$0).project);
                return;
            case 8:
                {
                    // project is the only field. If it is undefined, nothing at all is written for
                    // this object.
                    Input project = ((UnRateMutation$Variables) this$0).project;
                    if (project.defined) {
                        Object value = project.value;
                        writer.writeObject("project", value != null ? ((Selector) value).marshaller() : null);
                    }
                    return;
                }
            case 9:
                {
                    // The roles writer is created only when roles holds a value; a defined null
                    // writes a null list. langs is always written through its own helper.
                    writer.writeObject("section", ((ProjectsQuery$Variables) this$0).section.marshaller());
                    writer.writeObject("page", ((ProjectsQuery$Variables) this$0).page.marshaller());
                    Input roles = ((ProjectsQuery$Variables) this$0).roles;
                    if (roles.defined) {
                        writer.writeList("roles", roles.value != null ? new FavoritesQuery$Genre$1(this, 12) : null);
                    }
                    writer.writeList("langs", new FavoritesQuery$Data$1(this, 12));
                    writer.writeInt("width", ((ProjectsQuery$Variables) this$0).width);
                    Input sort = ((ProjectsQuery$Variables) this$0).sort;
                    if (sort.defined) {
                        Object value = sort.value;
                        writer.writeObject("sort", value != null ? ((Sort) value).marshaller() : null);
                    }
                    return;
                }
            case 10:
                {
                    // Same layout as id 9, plus an optional filter. A defined filter with a value
                    // is written through SearchFilter's own marshaller.
                    writer.writeObject("section", ((FilterProjectsQuery$Variables) this$0).section.marshaller());
                    writer.writeObject("page", ((FilterProjectsQuery$Variables) this$0).page.marshaller());
                    Input roles = ((FilterProjectsQuery$Variables) this$0).roles;
                    if (roles.defined) {
                        writer.writeList("roles", roles.value != null ? new FavoritesQuery$Title$1(this, 23) : null);
                    }
                    writer.writeList("langs", new FavoritesQuery$Genre$1(this, 20));
                    writer.writeInt("width", ((FilterProjectsQuery$Variables) this$0).width);
                    Input sort = ((FilterProjectsQuery$Variables) this$0).sort;
                    if (sort.defined) {
                        Object value = sort.value;
                        writer.writeObject("sort", value != null ? ((Sort) value).marshaller() : null);
                    }
                    Input filter = ((FilterProjectsQuery$Variables) this$0).filter;
                    if (filter.defined) {
                        Object value = filter.value;
                        writer.writeObject("filter", value != null ? ((SearchFilter) value).marshaller() : null);
                    }
                    return;
                }
            case 11:
                // Both flags are required booleans and are always written.
                writer.writeBoolean("updates", ((NotificationSettingsMutation$Variables) this$0).updates);
                writer.writeBoolean("replies", ((NotificationSettingsMutation$Variables) this$0).replies);
                return;
            case 12:
                writer.writeString("service",
                        ((NotificationServiceType) ((ProjectUpdatesQuery$Variables) this$0).project).rawValue);
                writer.writeString("token", (String) ((ProjectUpdatesQuery$Variables) this$0).page);
                return;
            case 13:
                writer.writeObject("project", ((Selector) ((VolumeAboutQuery$Variables) this$0).volume).marshaller());
                writer.writeList("langs", new FavoritesQuery$Genre$1(this, 28));
                writer.writeInt("width", ((VolumeAboutQuery$Variables) this$0).width);
                return;
            case 14:
                writer.writeObject("project", ((Selector) ((VolumeAboutQuery$Variables) this$0).volume).marshaller());
                writer.writeList("langs", new RateMutation$Data$1(this, 10));
                writer.writeInt("width", ((VolumeAboutQuery$Variables) this$0).width);
                return;
            case 15:
                {
                    // The project selector is required and page is optional. An undefined page
                    // sends only the project.
                    writer.writeObject("project",
                            ((Selector) ((ProjectUpdatesQuery$Variables) this$0).project).marshaller());
                    Input page = (Input) ((ProjectUpdatesQuery$Variables) this$0).page;
                    if (page.defined) {
                        Object value = page.value;
                        writer.writeObject("page", value != null ? ((Pageable) value).marshaller() : null);
                    }
                    return;
                }
            case 16:
                {
                    // section is required and page is optional; list and width are always written.
                    writer.writeObject("section", ((AllUpdatesQuery$Variables) this$0).section.marshaller());
                    Input page = (Input) ((AllUpdatesQuery$Variables) this$0).page;
                    if (page.defined) {
                        Object value = page.value;
                        writer.writeObject("page", value != null ? ((Pageable) value).marshaller() : null);
                    }
                    writer.writeString("list", (String) ((AllUpdatesQuery$Variables) this$0).langs);
                    writer.writeInt("width", ((AllUpdatesQuery$Variables) this$0).width);
                    return;
                }
            case 17:
                {
                    // Same field order as id 9, but with different helper classes and ints for
                    // roles and langs.
                    writer.writeObject("section", ((ProjectsQuery$Variables) this$0).section.marshaller());
                    writer.writeObject("page", ((ProjectsQuery$Variables) this$0).page.marshaller());
                    Input roles = ((ProjectsQuery$Variables) this$0).roles;
                    if (roles.defined) {
                        writer.writeList("roles", roles.value != null ? new RateMutation$Data$1(this, 27) : null);
                    }
                    writer.writeList("langs", new ProjectsQuery$Data$1(this, 27));
                    writer.writeInt("width", ((ProjectsQuery$Variables) this$0).width);
                    Input sort = ((ProjectsQuery$Variables) this$0).sort;
                    if (sort.defined) {
                        Object value = sort.value;
                        writer.writeObject("sort", value != null ? ((Sort) value).marshaller() : null);
                    }
                    return;
                }
            case 18:
                {
                    // project is optional, while score is always written after it.
                    Input project = (Input) ((RateMutation$Variables) this$0).project;
                    if (project.defined) {
                        Object value = project.value;
                        writer.writeObject("project", value != null ? ((Selector) value).marshaller() : null);
                    }
                    writer.writeInt("score", ((RateMutation$Variables) this$0).score);
                    return;
                }
            case 19:
                {
                    writer.writeInt("topicId", ((VolumeAboutQuery$Variables) this$0).width);
                    writer.writeString("message", (String) ((VolumeAboutQuery$Variables) this$0).volume);
                    Input replyTo = (Input) ((VolumeAboutQuery$Variables) this$0).langs;
                    if (replyTo.defined) {
                        writer.writeInt("replyTo", (Integer) replyTo.value);
                    }
                    return;
                }
            case 20:
                writer.writeObject("topic", ((ChapterTextQuery$Variables) this$0).chapter.marshaller());
                return;
            case 21:
                {
                    // Same logic as id 8: an optional project selector and nothing else.
                    Input project = ((UnRateMutation$Variables) this$0).project;
                    if (project.defined) {
                        Object value = project.value;
                        writer.writeObject("project", value != null ? ((Selector) value).marshaller() : null);
                    }
                    return;
                }
            case 22:
                {
                    // Same logic as id 8: an optional project selector and nothing else.
                    Input project = ((UnRateMutation$Variables) this$0).project;
                    if (project.defined) {
                        Object value = project.value;
                        writer.writeObject("project", value != null ? ((Selector) value).marshaller() : null);
                    }
                    return;
                }
            case 23:
                {
                    // base is a plain string. It is written only when defined, as null if the
                    // value is null.
                    Input base = ((UnRateMutation$Variables) this$0).project;
                    if (base.defined) {
                        writer.writeString("base", (String) base.value);
                    }
                    return;
                }
            case 24:
                // The volume selector is required. langs goes through a UserQuery$CurrentUser$1
                // helper built with this instance, and width follows.
                writer.writeObject("volume", ((Selector) ((VolumeAboutQuery$Variables) this$0).volume).marshaller());
                writer.writeList("langs", new UserQuery$CurrentUser$1(this, 17));
                writer.writeInt("width", ((VolumeAboutQuery$Variables) this$0).width);
                return;
            case 25:
                {
                    // The volume is required. page, replies and sort are each optional and checked
                    // on their own, so any mix of the three may be sent.
                    writer.writeObject("volume", ((VolumeCommentsQuery$Variables) this$0).volume.marshaller());
                    Input page = ((VolumeCommentsQuery$Variables) this$0).page;
                    if (page.defined) {
                        Object value = page.value;
                        writer.writeObject("page", value != null ? ((Pageable) value).marshaller() : null);
                    }
                    Input replies = ((VolumeCommentsQuery$Variables) this$0).replies;
                    if (replies.defined) {
                        Object value = replies.value;
                        writer.writeObject("replies", value != null ? ((Pageable) value).marshaller() : null);
                    }
                    Input sort = ((VolumeCommentsQuery$Variables) this$0).sort;
                    if (sort.defined) {
                        Object value = sort.value;
                        writer.writeObject("sort", value != null ? ((Sort) value).marshaller() : null);
                    }
                    return;
                }
            case 26:
                writer.writeObject("volume", ((ChapterTextQuery$Variables) this$0).chapter.marshaller());
                return;
            case 27:
                // For a Pageable, each of the three ints is optional. For example, with only
                // pageNumber = 2 defined, the object written is just pageNumber: 2.
                if (((Pageable) this$0).id.defined) {
                    writer.writeInt("id", (Integer) ((Pageable) this$0).id.value);
                }
                if (((Pageable) this$0).pageNumber.defined) {
                    writer.writeInt("pageNumber", (Integer) ((Pageable) this$0).pageNumber.value);
                }
                if (((Pageable) this$0).pageSize.defined) {
                    writer.writeInt("pageSize", (Integer) ((Pageable) this$0).pageSize.value);
                }
                return;
            case 28:
                // For a SearchFilter, every field is optional. Each list field reuses one of three
                // writer classes, with the int 0, 1 or 2 differing per field, and a defined null
                // list writes null without creating a writer.
                if (((SearchFilter) this$0).query.defined) {
                    writer.writeString("query", (String) ((SearchFilter) this$0).query.value);
                }
                if (((SearchFilter) this$0).tags.defined) {
                    writer.writeList("tags",
                            ((SearchFilter) this$0).tags.value != null ? new SearchFilter$TagsIllustratorsMembersWriter(this, 0) : null);
                }
                if (((SearchFilter) this$0).genres.defined) {
                    writer.writeList("genres",
                            ((SearchFilter) this$0).genres.value != null ? new SearchFilter$GenresPersonsSectionsWriter(this, 0) : null);
                }
                if (((SearchFilter) this$0).authors.defined) {
                    writer.writeList("authors",
                            ((SearchFilter) this$0).authors.value != null ? new SearchFilter$AuthorsTeamsExcludedSectionsWriter(this, 0) : null);
                }
                if (((SearchFilter) this$0).illustrators.defined) {
                    writer.writeList("illustrators",
                            ((SearchFilter) this$0).illustrators.value != null ? new SearchFilter$TagsIllustratorsMembersWriter(this, 1) : null);
                }
                if (((SearchFilter) this$0).persons.defined) {
                    writer.writeList("persons",
                            ((SearchFilter) this$0).persons.value != null ? new SearchFilter$GenresPersonsSectionsWriter(this, 1) : null);
                }
                if (((SearchFilter) this$0).teams.defined) {
                    writer.writeList("teams",
                            ((SearchFilter) this$0).teams.value != null ? new SearchFilter$AuthorsTeamsExcludedSectionsWriter(this, 1) : null);
                }
                if (((SearchFilter) this$0).members.defined) {
                    writer.writeList("members",
                            ((SearchFilter) this$0).members.value != null ? new SearchFilter$TagsIllustratorsMembersWriter(this, 2) : null);
                }
                if (((SearchFilter) this$0).sections.defined) {
                    writer.writeList("sections",
                            ((SearchFilter) this$0).sections.value != null ? new SearchFilter$GenresPersonsSectionsWriter(this, 2) : null);
                }
                if (((SearchFilter) this$0).excludedSections.defined) {
                    writer.writeList("excludedSections",
                            ((SearchFilter) this$0).excludedSections.value != null ? new SearchFilter$AuthorsTeamsExcludedSectionsWriter(this, 2)
                            : null);
                }
                if (((SearchFilter) this$0).mainProjectsOnly.defined) {
                    writer.writeBoolean("mainProjectsOnly", (Boolean) ((SearchFilter) this$0).mainProjectsOnly.value);
                }
                return;
            default:
                // Ids with no case above treat this$0 as a Selector. id and fullUrl are each
                // written only when defined, so a Selector with neither defined writes an empty
                // object.
                if (((Selector) this$0).id.defined) {
                    writer.writeInt("id", (Integer) ((Selector) this$0).id.value);
                }
                if (((Selector) this$0).fullUrl.defined) {
                    writer.writeString("fullUrl", (String) ((Selector) this$0).fullUrl.value);
                }
                return;
        }
    }

    /**
     * Reads one nested object by delegating to a mapper reached through this$0. Ids 14, 18, 19 and
     * 26 use a CommentFragment$Mapper's userFieldMapper as a FavoritesQuery$Name$Mapper, and id 17
     * casts the same field to CommentFragment$Mapper. Ids with no case use
     * commentFragmentFieldMapper.
     */
    @Override
    public Object read(ResponseReader reader) {
        switch ($r8$classId) {
            case 14:
                return ((FavoritesQuery$Name$Mapper) ((CommentFragment$Mapper) this$0).userFieldMapper).map(reader);
            case 17:
                return ((CommentFragment$Mapper) ((CommentFragment$Mapper) this$0).userFieldMapper).map(reader);
            case 18:
                return ((FavoritesQuery$Name$Mapper) ((CommentFragment$Mapper) this$0).userFieldMapper).map(reader);
            case 19:
                return ((FavoritesQuery$Name$Mapper) ((CommentFragment$Mapper) this$0).userFieldMapper).map(reader);
            case 21:
                // Here this$0 is a MultiItemReader whose owner is a ProjectsQuery$Content$Mapper,
                // and that owner's personFieldMapper parses the object.
                return ((CommentFragment$Mapper) ((ProjectsQuery$Content$Mapper) ((MultiItemReader) this$0).owner).personFieldMapper)
                        .map(reader);
            case 26:
                return ((FavoritesQuery$Name$Mapper) ((CommentFragment$Mapper) this$0).userFieldMapper).map(reader);
            case 28:
                // this$0 is an AllUpdatesQuery$Content$Mapper; its volumeFieldMapper is used as a
                // general ResponseFieldMapper.
                return ((ResponseFieldMapper) ((AllUpdatesQuery$Content$Mapper) this$0).volumeFieldMapper)
                        .map(reader);
            default:
                return ((CommentRepliesQuery$Content$Fragments$Mapper) this$0).commentFragmentFieldMapper.map(reader);
        }
    }

    @Override
    public Object read(ResponseReader.ListItemReader reader) {
        switch ($r8$classId) {
            case 16:
                // Id 16 reads update-summary items; every other id reads AllUpdatesQuery$Content
                // items through the callback with 25.
                return (AllUpdatesQuery$UpdateSummary) reader.readObject(new CommentFragmentCallbacks(this, 18));
            default:
                return (AllUpdatesQuery$Content) reader.readObject(new CommentFragmentCallbacks(this, 25));
        }
    }
}

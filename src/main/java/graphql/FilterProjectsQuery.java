/*
 * Defines the filtered projects query operation: its minified query text, operation name and
 * identifier, and the variables built from the constructor arguments. Apollo helper classes
 * receive this object to compose request bodies and parse responses, and parsing maps the response
 * with the field mapper returned by responseFieldMapper(). Every parse overload ends in the
 * BufferedSource form with explicit scalar adapters.
 */
package graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import fragment.CommentFragment$Mapper;

import java.io.IOException;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.Pageable;
import type.Selector;

public final class FilterProjectsQuery implements Query {
    /**
     * The text is minified once when the class loads and shared by every instance. Its selections
     * match the field tables of the Data, Content, Cover, Person, Name and Genre classes.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FilterProjectsQuery($section: Selector!, $page: Pageable!, $roles: [String], $langs: [String!]!, $width: Int!, $sort: Sort, $filter: SearchFilter) {\n  projects(section: $section, page: $page, sort: $sort, filter: $filter) {\n    __typename\n    content {\n      __typename\n      id\n      lastUpdate\n      title\n      titles {\n        __typename\n        value\n        lang\n      }\n      issueStatus\n      translationStatus\n      covers {\n        __typename\n        thumbnail(width: $width)\n      }\n      persons(roles: $roles, langs: $langs, firstLangOnly: true) {\n        __typename\n        name {\n          __typename\n          firstName\n          lastName\n        }\n      }\n      volumes {\n        __typename\n        totalElements\n      }\n      genres {\n        __typename\n        nameRu\n      }\n    }\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationNameFactory(10);
    public final FilterProjectsQuery$Variables variables;

    /**
     * Object arguments are checked for null. roles, sort and filter are Input wrappers, so an
     * absent value must still be passed as an Input object, not null. width is a primitive and
     * needs no check.
     */
    public FilterProjectsQuery(final Selector section, final Pageable page, final Input roles, final List langs, final int width, final Input sort, final Input filter) {
        super();
        Utils.checkNotNull(section, "section == null");
        Utils.checkNotNull(page, "page == null");
        Utils.checkNotNull(roles, "roles == null");
        Utils.checkNotNull(langs, "langs == null");
        Utils.checkNotNull(sort, "sort == null");
        Utils.checkNotNull(filter, "filter == null");
        variables = new FilterProjectsQuery$Variables(section, page, roles, langs, width, sort, filter);
    }
    
    @Override
    public ByteString composeRequestBody(final boolean withQueryDocument, final boolean prettify, final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, withQueryDocument, prettify, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The ByteString is copied into a fresh okio Buffer, which serves as the BufferedSource
        // for the main parse method.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // The shorter overloads fix withQueryDocument to false and prettify to true.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // This overload also uses ScalarTypeAdapters.DEFAULT, as the one-argument parse overloads
        // do.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
    
    @Override
    public OperationName name() {
        return FilterProjectsQuery.OPERATION_NAME;
    }
    
    @Override
    public String operationId() {
        // Returns the same fixed identifier string for every instance, whatever the variables.
        return "3dad0b4bbff3eb2834c85775e5c89af994b599eadd3d129a42f7a8b6ea67e3e8";
    }
    
    @Override
    public String queryDocument() {
        return FilterProjectsQuery.QUERY_DOCUMENT;
    }
    
    @Override
    public Operation.Variables variables() {
        return variables;
    }
    
    @Override
    public Object wrapData(final Operation.Data data) {
        // Returns the data unchanged apart from the cast, so data of another class throws
        // ClassCastException.
        return (FilterProjectsQuery$Data)data;
    }
    
    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // Creates a new mapper on each call.
        return new CommentFragment$Mapper(16);
    }
}

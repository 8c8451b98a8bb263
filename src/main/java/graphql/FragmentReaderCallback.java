package graphql;

import com.apollographql.apollo.api.internal.ResponseReader$ObjectReader;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.google.common.io.BaseEncoding$StandardBaseEncoding;

import io.grpc.Metadata;
import io.grpc.okhttp.OkHttpClientStream;
import io.grpc.okhttp.OkHttpClientStream$TransportState;
import io.perfmark.Impl;
import io.perfmark.PerfMark;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import okhttp3.Route;

public class FragmentReaderCallback implements ResponseReader$ObjectReader, Function {
    public final Object target;
    public final int classId;

    // Dispatches to the field mapper selected by classId.
    @Override
    public Object read(RealResponseReader realResponseReader) {
        switch (classId) {
            case 1:
                return ((UserQuery$Data$Mapper) ((UserQuery$Data$Mapper) target).currentUserFieldMapper).map_2(realResponseReader);
            case 2:
                return ((UserQuery$Data$Mapper) ((UserQuery$Data$Mapper) ((UserQuery$CurrentUser$1) target).outer).currentUserFieldMapper).map_7(realResponseReader);
            case 3:
                return ((ProjectsQuery$Name$Mapper) ((UserQuery$Data$Mapper) target).currentUserFieldMapper).map_8(realResponseReader);
            case 4:
                return ((SubmitCommentMutation$CreateComment$Fragments$Mapper) target).commentFragmentFieldMapper.map_2(realResponseReader);
            case 5:
                return ((AllUpdatesQuery$Content$Mapper) ((UserQuery$Data$Mapper) target).currentUserFieldMapper).map_3(realResponseReader);
            case 7:
                return ((ProjectsQuery$Name$Mapper) ((AllUpdatesQuery$Content$Mapper) target).volumeFieldMapper).map_9(realResponseReader);
            case 10:
                return ((ProjectsQuery$Name$Mapper) ((UserQuery$Data$Mapper) target).currentUserFieldMapper).map_2(realResponseReader);
            case 15:
                return ((VolumeAboutQuery$Volume$Mapper) ((UserQuery$CurrentUser$1) target).outer).staffFieldMapper.map_23(realResponseReader);
            case 16:
                return ((AllUpdatesQuery$Content$Mapper) ((UserQuery$Data$Mapper) ((UserQuery$CurrentUser$1) target).outer).currentUserFieldMapper).map_8(realResponseReader);
            case 22:
                return ((UserQuery$Data$Mapper) ((UserQuery$Data$Mapper) target).currentUserFieldMapper).map_12(realResponseReader);
            case 23:
                return ((VolumeRequisitesQuery$Volume$Mapper) ((UserQuery$Data$Mapper) target).currentUserFieldMapper).map_2(realResponseReader);
            default:
                return ((VolumeAboutQuery$Title$Mapper) ((VolumeRequisitesQuery$Volume$Mapper) target).requisitesFieldMapper).map_2(realResponseReader);
        }
    }

    public FragmentReaderCallback(Object target, int classId) {
        this.target = target;
        this.classId = classId;
    }

    @Override
    public Object apply(Object content) {
        Collections.sort((List) content, (Comparator) target);
        return content;
    }

    public void writeHeaders(Metadata metaData, byte[] payload) {
        Impl impl = PerfMark.impl;
        Objects.requireNonNull(impl);
        boolean get = payload != null;
        String method = "/" + ((OkHttpClientStream) target).method.fullMethodName;
        if (get) {
            ((OkHttpClientStream) target).useGet = true;
            String encodedPayload = BaseEncoding$StandardBaseEncoding.BASE64.encode(payload);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(method);
            stringBuilder.append("?");
            stringBuilder.append(encodedPayload);
            method = stringBuilder.toString();
        }
        try {
            synchronized (((OkHttpClientStream) target).state.lock) {
                OkHttpClientStream$TransportState._access$400(((OkHttpClientStream) target).state, metaData, method);
            }
        } catch (Throwable e) {
            Objects.requireNonNull(PerfMark.impl);
            throw e;
        }
        Objects.requireNonNull(impl);
    }

    public synchronized void connected(Route failedRoute) {
        ((Set) this.target).remove(failedRoute);
    }

    public FragmentReaderCallback() {
        this.classId = 27;
        this.target = new LinkedHashSet<>();
    }
}

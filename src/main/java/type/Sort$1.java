package type;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.support.v4.media.RatingCompat$$ExternalSyntheticOutline0;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.R$attr;
import androidx.collection.ArrayMap;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompat$Api16Impl;
import androidx.core.view.WindowInsetsCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.work.WorkManager;

import bolts.Task$14;
import bolts.TaskCompletionSource;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader$ListReader;
import com.apollographql.apollo.api.internal.ResponseReader$ObjectReader;
import com.apollographql.apollo.api.internal.json.ResponseJsonStreamReader$ObjectReader;
import com.apollographql.apollo.cache.normalized.internal.ResponseNormalizer;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseReader$ListItemReader;
import com.facebook.common.references.CloseableReference;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.animated.factory.AnimatedImageFactory;
import com.facebook.imagepipeline.animated.factory.AnimatedImageFactoryImpl;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.DecodeException;
import com.facebook.imagepipeline.decoder.DefaultImageDecoder;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.memory.MemoryPooledByteBuffer;
import com.google.android.gms.internal.measurement.zzcn;
import com.google.android.gms.internal.measurement.zzdv;
import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.internal.measurement.zzhe;
import com.google.android.gms.internal.measurement.zzhi;
import com.google.android.gms.measurement.api.AppMeasurementSdk$OnEventListener;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzli;
import com.google.android.gms.measurement.internal.zzlo;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton$OnPressedChangeListener;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnector$AnalyticsConnectorListener;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;
import com.google.firebase.inappmessaging.internal.AutoValue_InstallationIdResult;
import com.google.firebase.installations.AutoValue_InstallationTokenResult;
import com.squareup.okhttp.Headers;

import fragment.CommentFragment$1;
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

import io.grpc.ServiceProviders$1;
import io.grpc.internal.GrpcUtil$5;
import io.reactivex.FlowableEmitter;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeZipArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.ExceptionsKt;

import okhttp3.Request$Builder;

import okio.Okio;
import okio._Platform;
import okio.internal.ByteStringKt;

import org.brotli.dec.IntReader;
import org.brotli.dec.Utils;
import org.json.JSONObject;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Document$OutputSettings;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator$IsRoot;

import tl.novel.comment.VolumeCommentsTagHandler;
import tl.novel.project.ProjectActivity$$ExternalSyntheticLambda1;
import tl.novel.widgets.ecv.ImageAttachModel;

public class Sort$1 implements ResponseJsonStreamReader$ObjectReader, ImageDecoder, zzhi, zzlo,
        OnApplyWindowInsetsListener, MaterialButton$OnPressedChangeListener, AnalyticsEventLogger, SuccessContinuation,
        AnalyticsConnector$AnalyticsConnectorListener, ResponseReader$ObjectReader, ResponseReader$ListReader, Function,
        InputFieldMarshaller {
    // selects which of the merged implementations a call runs
    public int $r8$classId;
    public Object this$0;

    public Sort$1(MaterialButtonToggleGroup group, ServiceProviders$1 ignored) {
        $r8$classId = 6;
        this$0 = group;
    }

    public Sort$1(Object target, int classId) {
        $r8$classId = classId;
        this$0 = target;
    }

    public Sort$1(int first, int second) {
        $r8$classId = 5;
        this$0 = new VolumeCommentsTagHandler(first, second);
    }

    public Sort$1(Request$Builder fileStore) {
        $r8$classId = 10;
        this$0 = fileStore.getCommonFile("com.crashlytics.settings.json");
    }

    @Override
    public Object apply(Object o) throws Exception {
        switch ($r8$classId) {
            case 3:
                {
                    Object[] values = (Object[]) o;
                    if (values.length != 2) {
                        throw new IllegalArgumentException(RatingCompat$$ExternalSyntheticOutline0.m("Array of size 2 expected but got ")
                                .append(values.length).toString());
                    }
                    String installationId = (String) values[0];
                    AutoValue_InstallationTokenResult tokenResult = (AutoValue_InstallationTokenResult) values[1];
                    return new AutoValue_InstallationIdResult(installationId, tokenResult);
                }
            default:
                {
                    Object zipped = ((Function) ((MaybeZipArray) this$0).zipper).apply(new Object[]{o});
                    Objects.requireNonNull(zipped, "The zipper returned a null value");
                    return zipped;
                }
        }
    }

    public void convertCode(Element element) {
        String html = element.html().trim();
        element.html(!html.endsWith("<br>") ? html.concat("<br>") : html);
    }

    public IntReader convertComment(String comment) {
        Document document = Okio.parse(comment.replaceFirst("&gt;&gt;[0-9]+", ""));
        Document$OutputSettings settings = new Document$OutputSettings();
        settings.prettyPrint = false;
        document.outputSettings = settings;
        Element body = document.body();
        Iterator iterator = _Platform.collect(new Evaluator$IsRoot(1), body).iterator();
        ArrayList list = null;
        while (iterator.hasNext()) {
            Element child = (Element) iterator.next();
            String tagName = child.tag.tagName;
            String className = child.className();
            if (tagName.equals("a") && className.equals("comment-ref")) {
                child.remove();
            }
            if (tagName.equals("div") && className.contains("quote")) {
                convertQuote(child);
            }
            if (tagName.equals("pre")) {
                convertCode(child);
            }
            if (tagName.equals("img")) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                int size = list.size();
                String src = child.absUrl("src");
                list.add(new ImageAttachModel(size, src));
                child.remove();
            }
        }
        String html = document.body().html();
        VolumeCommentsTagHandler handler = (VolumeCommentsTagHandler) this$0;
        Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(html, 0, null, handler)
                : Html.fromHtml(html, null, handler);
        return new IntReader(spanned, list, 5);
    }

    public void convertQuote(Element element) {
        element.tagName("quot");
        String html = element.html().trim();
        element.html(!html.endsWith("<br>") ? html.concat("<br>") : html);
        int siblingIndex = element.siblingIndex;
        R$attr.notNull(element.parentNode);
        Node parentNode = element.parentNode;
        Element parent = parentNode instanceof Element ? (Element) parentNode : null;
        List list = ExceptionsKt.parser(element).parseFragmentInput("<br>", parent, element.baseUri());
        element.parentNode.addChildren(siblingIndex, (Node[]) list.toArray(new Node[0]));
    }

    @Override
    public CloseableImage decode(EncodedImage image, int length, QualityInfo qualityInfo, ImageDecodeOptions options) {
        switch ($r8$classId) {
            case 0:
                {
                    image.parseMetadataIfNeeded();
                    ImageFormat imageFormat = image.mImageFormat;
                    CloseableImage closeableImage;
                    if (imageFormat == Utils.JPEG) {
                        CloseableReference reference = ((DefaultImageDecoder) this$0).mPlatformDecoder
                                .decodeJPEGFromEncodedImageWithColorSpace(image, options.bitmapConfig, null, length, null);
                        try {
                            image.parseMetadataIfNeeded();
                            int rotationAngle = image.mRotationAngle;
                            image.parseMetadataIfNeeded();
                            int exifOrientation = image.mExifOrientation;
                            closeableImage = new CloseableStaticBitmap(reference, qualityInfo, rotationAngle, exifOrientation);
                            if (((HashSet) CloseableImage.mImageExtrasList).contains("is_rounded")) {
                                closeableImage.mExtras.put("is_rounded", Boolean.FALSE);
                            }
                        } finally {
                            reference.close();
                        }
                    } else {
                        if (imageFormat == Utils.GIF) {
                            DefaultImageDecoder decoder = (DefaultImageDecoder) this$0;
                            image.parseMetadataIfNeeded();
                            if (image.mWidth != -1) {
                                image.parseMetadataIfNeeded();
                                if (image.mHeight != -1) {
                                    ImageDecoder animatedGifDecoder = decoder.mAnimatedGifDecoder;
                                    return animatedGifDecoder != null
                                            ? animatedGifDecoder.decode(image, length, qualityInfo, options)
                                            : decoder.decodeStaticImage(image, options);
                                }
                            }
                            throw new DecodeException("image width or height is incorrect", image);
                        }
                        if (imageFormat == Utils.WEBP_ANIMATED) {
                            ImageDecoder animatedWebPDecoder = ((DefaultImageDecoder) this$0).mAnimatedWebPDecoder;
                            if (animatedWebPDecoder == null) {
                                throw new DecodeException("Animated WebP support not set up!", image);
                            }
                            closeableImage = animatedWebPDecoder.decode(image, length, qualityInfo, options);
                        } else {
                            if (imageFormat == ImageFormat.UNKNOWN) {
                                throw new DecodeException("unknown image format", image);
                            }
                            closeableImage = ((DefaultImageDecoder) this$0).decodeStaticImage(image, options);
                        }
                    }
                    return closeableImage;
                }
            case 1:
                {
                    AnimatedImageFactory factory = AnimatedFactoryV2Impl._access$000((AnimatedFactoryV2Impl) this$0);
                    Bitmap.Config animatedBitmapConfig = options.animatedBitmapConfig;
                    AnimatedImageFactoryImpl impl = (AnimatedImageFactoryImpl) factory;
                    if (AnimatedImageFactoryImpl.sGifAnimatedImageDecoder == null) {
                        throw new UnsupportedOperationException("To encode animated gif please add the dependency to the animated-gif module");
                    }
                    CloseableReference byteBufferRef = image.getByteBufferRef();
                    Objects.requireNonNull(byteBufferRef);
                    try {
                        MemoryPooledByteBuffer buffer = (MemoryPooledByteBuffer) byteBufferRef.get();
                        return impl.getCloseableImage(options,
                                buffer.getByteBuffer() != null
                                ? AnimatedImageFactoryImpl.sGifAnimatedImageDecoder.decodeFromByteBuffer(buffer.getByteBuffer(),
                                options)
                                : AnimatedImageFactoryImpl.sGifAnimatedImageDecoder.decodeFromNativeMemory(buffer.getNativePtr(),
                                buffer.size(), options), animatedBitmapConfig);
                    } finally {
                        byteBufferRef.close();
                    }
                }
            default:
                {
                    AnimatedImageFactory factory = AnimatedFactoryV2Impl._access$000((AnimatedFactoryV2Impl) this$0);
                    Bitmap.Config animatedBitmapConfig = options.animatedBitmapConfig;
                    AnimatedImageFactoryImpl impl = (AnimatedImageFactoryImpl) factory;
                    if (AnimatedImageFactoryImpl.sWebpAnimatedImageDecoder == null) {
                        throw new UnsupportedOperationException("To encode animated webp please add the dependency to the animated-webp module");
                    }
                    CloseableReference byteBufferRef = image.getByteBufferRef();
                    Objects.requireNonNull(byteBufferRef);
                    try {
                        MemoryPooledByteBuffer buffer = (MemoryPooledByteBuffer) byteBufferRef.get();
                        return impl.getCloseableImage(options,
                                buffer.getByteBuffer() != null
                                ? AnimatedImageFactoryImpl.sWebpAnimatedImageDecoder.decodeFromByteBuffer(buffer.getByteBuffer(),
                                options)
                                : AnimatedImageFactoryImpl.sWebpAnimatedImageDecoder.decodeFromNativeMemory(buffer.getNativePtr(),
                                buffer.size(), options), animatedBitmapConfig);
                    } finally {
                        byteBufferRef.close();
                    }
                }
        }
    }

    public void encode(Object o, Writer writer) throws IOException {
        JsonDataEncoderBuilder builder = (JsonDataEncoderBuilder) this$0;
        JsonValueObjectEncoderContext context = new JsonValueObjectEncoderContext(writer,
                builder.objectEncoders, builder.valueEncoders,
                builder.fallbackEncoder, builder.ignoreNullValues);
        context.add(o, false);
        context.maybeUnNest();
        context.jsonWriter.flush();
    }

    @Override
    public void logEvent(String name, Bundle params) {
        ((AnalyticsConnector) this$0).logEvent("clx", name, params);
    }

    @Override
    public void marshal(InputFieldWriter writer) {
        switch ($r8$classId) {
            case 0:
                writer.writeString("sortBy", ((Sort) this$0).sortBy);
                if (((Sort) this$0).sortOrder.defined) {
                    writer.writeString("sortOrder",
                            ((Sort) this$0).sortOrder.value != null
                            ? ((SortOrder) ((Sort) this$0).sortOrder.value).rawValue : null);
                }
                return;
            case 1:
                writer.writeObject("section", ((AllUpdatesQuery$Variables) this$0).section.marshaller());
                writer.writeObject("page", ((Pageable) ((AllUpdatesQuery$Variables) this$0).page).marshaller());
                writer.writeList("langs", new Headers(this, 17));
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
                writer.writeInt("commentId", ((DeleteCommentMutation$Variables) this$0).commentId);
                return;
            case 7:
                writer.writeInt("commentId", ((RateMutation$Variables) this$0).score);
                writer.writeString("message", (String) ((RateMutation$Variables) this$0).project);
                return;
            case 8:
                {
                    Input project = ((UnRateMutation$Variables) this$0).project;
                    if (project.defined) {
                        Object value = project.value;
                        writer.writeObject("project", value != null ? ((Selector) value).marshaller() : null);
                    }
                    return;
                }
            case 9:
                {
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
                    Input project = ((UnRateMutation$Variables) this$0).project;
                    if (project.defined) {
                        Object value = project.value;
                        writer.writeObject("project", value != null ? ((Selector) value).marshaller() : null);
                    }
                    return;
                }
            case 22:
                {
                    Input project = ((UnRateMutation$Variables) this$0).project;
                    if (project.defined) {
                        Object value = project.value;
                        writer.writeObject("project", value != null ? ((Selector) value).marshaller() : null);
                    }
                    return;
                }
            case 23:
                {
                    Input base = ((UnRateMutation$Variables) this$0).project;
                    if (base.defined) {
                        writer.writeString("base", (String) base.value);
                    }
                    return;
                }
            case 24:
                writer.writeObject("volume", ((Selector) ((VolumeAboutQuery$Variables) this$0).volume).marshaller());
                writer.writeList("langs", new UserQuery$CurrentUser$1(this, 17));
                writer.writeInt("width", ((VolumeAboutQuery$Variables) this$0).width);
                return;
            case 25:
                {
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
                if (((SearchFilter) this$0).query.defined) {
                    writer.writeString("query", (String) ((SearchFilter) this$0).query.value);
                }
                if (((SearchFilter) this$0).tags.defined) {
                    writer.writeList("tags",
                            ((SearchFilter) this$0).tags.value != null ? new SearchFilter$1$1(this, 0) : null);
                }
                if (((SearchFilter) this$0).genres.defined) {
                    writer.writeList("genres",
                            ((SearchFilter) this$0).genres.value != null ? new SearchFilter$1$2(this, 0) : null);
                }
                if (((SearchFilter) this$0).authors.defined) {
                    writer.writeList("authors",
                            ((SearchFilter) this$0).authors.value != null ? new SearchFilter$1$3(this, 0) : null);
                }
                if (((SearchFilter) this$0).illustrators.defined) {
                    writer.writeList("illustrators",
                            ((SearchFilter) this$0).illustrators.value != null ? new SearchFilter$1$1(this, 1) : null);
                }
                if (((SearchFilter) this$0).persons.defined) {
                    writer.writeList("persons",
                            ((SearchFilter) this$0).persons.value != null ? new SearchFilter$1$2(this, 1) : null);
                }
                if (((SearchFilter) this$0).teams.defined) {
                    writer.writeList("teams",
                            ((SearchFilter) this$0).teams.value != null ? new SearchFilter$1$3(this, 1) : null);
                }
                if (((SearchFilter) this$0).members.defined) {
                    writer.writeList("members",
                            ((SearchFilter) this$0).members.value != null ? new SearchFilter$1$1(this, 2) : null);
                }
                if (((SearchFilter) this$0).sections.defined) {
                    writer.writeList("sections",
                            ((SearchFilter) this$0).sections.value != null ? new SearchFilter$1$2(this, 2) : null);
                }
                if (((SearchFilter) this$0).excludedSections.defined) {
                    writer.writeList("excludedSections",
                            ((SearchFilter) this$0).excludedSections.value != null ? new SearchFilter$1$3(this, 2)
                            : null);
                }
                if (((SearchFilter) this$0).mainProjectsOnly.defined) {
                    writer.writeBoolean("mainProjectsOnly", (Boolean) ((SearchFilter) this$0).mainProjectsOnly.value);
                }
                return;
            default:
                if (((Selector) this$0).id.defined) {
                    writer.writeInt("id", (Integer) ((Selector) this$0).id.value);
                }
                if (((Selector) this$0).fullUrl.defined) {
                    writer.writeString("fullUrl", (String) ((Selector) this$0).fullUrl.value);
                }
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        switch ($r8$classId) {
            case 5:
                {
                    AppBarLayout layout = (AppBarLayout) this$0;
                    WindowInsetsCompat newInsets;
                    if (ViewCompat$Api16Impl.getFitsSystemWindows(layout)) {
                        newInsets = compat;
                    } else {
                        newInsets = null;
                    }
                    if (!Objects.equals(layout.lastInsets, newInsets)) {
                        layout.lastInsets = newInsets;
                        layout.updateWillNotDraw();
                        layout.requestLayout();
                    }
                    return compat;
                }
            default:
                {
                    ScrimInsetsFrameLayout layout = (ScrimInsetsFrameLayout) this$0;
                    if (layout.insets == null) {
                        layout.insets = new Rect();
                    }
                    layout.insets
                            .set(compat.getSystemWindowInsetLeft(), compat.getSystemWindowInsetTop(),
                            compat.getSystemWindowInsetRight(), compat.getSystemWindowInsetBottom());
                    NavigationMenuPresenter presenter = ((NavigationView) layout).presenter;
                    int systemWindowInsetTop = compat.getSystemWindowInsetTop();
                    if (presenter.paddingTopDefault != systemWindowInsetTop) {
                        presenter.paddingTopDefault = systemWindowInsetTop;
                        presenter.updateTopPadding();
                    }
                    ViewGroup menuView = presenter.menuView;
                    menuView.setPadding(0, menuView.getPaddingTop(), 0, compat.getSystemWindowInsetBottom());
                    ViewCompat.dispatchApplyWindowInsets(presenter.headerLayout, compat);
                    layout.setWillNotDraw(compat.mImpl.getSystemWindowInsets().equals(Insets.NONE)
                            || layout.insetForeground == null);
                    ViewCompat$Api16Impl.postInvalidateOnAnimation(layout);
                    return compat.consumeSystemWindowInsets();
                }
        }
    }

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        if (id == 2) {
            ((FlowableEmitter) this$0).onNext(extras.getString("events"));
        }
    }

    @Override
    public Object read(TaskCompletionSource source) {
        switch ($r8$classId) {
            case 0:
                {
                    Map map = source.toMap();
                    MetadataRepo repo = (MetadataRepo) this$0;
                    RealResponseReader reader = new RealResponseReader(((Operation) repo.mMetadataList)
                            .variables(), map, new GrpcUtil$5(20),
                            (ScalarTypeAdapters) repo.mRootNode,
                            (ResponseNormalizer) repo.mTypeface);
                    return ((ResponseFieldMapper) repo.mEmojiCharArray).map(reader);
                }
            case 1:
                return source.toMap();
            default:
                return MetadataRepo.parseError(source.toMap());
        }
    }

    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream stream = null;
        JSONObject object = null;
        try {
            File file = (File) this$0;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                stream = new FileInputStream(file);
                String json = WorkManager.streamToString(stream);
                object = new JSONObject(json);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            WorkManager.closeOrLog(stream, "Error while closing settings cache file.");
        }
        return object;
    }

    public void registerOnMeasurementEventListener(AppMeasurementSdk$OnEventListener listener) {
        zzee sdk = (zzee) this$0;
        zzdv listenerWrapper;
        synchronized (sdk.zzf) {
            for (int i = 0; i < sdk.zzf.size(); i++) {
                if (listener.equals(((Pair) sdk.zzf.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            listenerWrapper = new zzdv(listener);
            sdk.zzf.add(new Pair(listener, listenerWrapper));
        }
        if (sdk.zzj != null) {
            try {
                sdk.zzj.registerOnMeasurementEventListener(listenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        zzcn registerTask = new zzcn(sdk, listenerWrapper, 2);
        sdk.zzb.execute(registerTask);
    }

    @Override
    public Task then(Object o) {
        return ByteStringKt.forResult(Boolean.TRUE);
    }

    @Override
    public Object zza() {
        zzhe loader = (zzhe) this$0;
        Cursor cursor = loader.zzc.query(loader.zzd, zzhe.zza, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map map;
            if (count <= 256) {
                map = new ArrayMap(count);
            } else {
                map = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            cursor.close();
        }
    }

    @Override
    public Object read(RealResponseReader reader) {
        switch ($r8$classId) {
            case 14:
                return ((FavoritesQuery$Name$Mapper) ((CommentFragment$Mapper) this$0).userFieldMapper).map_3(reader);
            case 17:
                return ((CommentFragment$Mapper) ((CommentFragment$Mapper) this$0).userFieldMapper).map_5(reader);
            case 18:
                return ((FavoritesQuery$Name$Mapper) ((CommentFragment$Mapper) this$0).userFieldMapper).map_18(reader);
            case 19:
                return ((FavoritesQuery$Name$Mapper) ((CommentFragment$Mapper) this$0).userFieldMapper).map_26(reader);
            case 21:
                return ((CommentFragment$Mapper) ((ProjectsQuery$Content$Mapper) ((Headers) this$0).namesAndValues).personFieldMapper)
                        .map_15(reader);
            case 26:
                return ((FavoritesQuery$Name$Mapper) ((CommentFragment$Mapper) this$0).userFieldMapper).map_4(reader);
            case 28:
                return ((CommentFragment$Mapper) ((AllUpdatesQuery$Content$Mapper) this$0).volumeFieldMapper)
                        .map_11(reader);
            default:
                return ((CommentRepliesQuery$Content$Fragments$Mapper) this$0).commentFragmentFieldMapper.map_2(reader);
        }
    }

    @Override
    public void zza(String appId, String name, Bundle params) {
        if (TextUtils.isEmpty(appId)) {
            zzgi service = ((zzli) this$0).zzn;
            if (service != null) {
                service.zzaz().zzd.zzb("AppId not known when logging event", "_err");
            }
            return;
        }
        ((zzli) this$0).zzaA().zzp(new Task$14(this, appId, params));
    }

    @Override
    public Object read(RealResponseReader$ListItemReader reader) {
        switch ($r8$classId) {
            case 16:
                return (AllUpdatesQuery$UpdateSummary) reader.readObject(new CommentFragment$1(this, 18));
            default:
                return (AllUpdatesQuery$Content) reader.readObject(new CommentFragment$1(this, 25));
        }
    }
}
